/*
 * Supplies a new SimpleTripItemFactory on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class SimpleTripItemFactoryFactory implements Provider {
  @Override
  public Object get() {
    return new SimpleTripItemFactory();
  }

  public static final class InstanceHolder {
    public static final SimpleTripItemFactoryFactory INSTANCE = new SimpleTripItemFactoryFactory();
  }
}
