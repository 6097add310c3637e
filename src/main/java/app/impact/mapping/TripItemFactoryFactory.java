/*
 * Supplies a new TripItemFactory on every get() call, and InstanceHolder keeps one shared instance
 * of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class TripItemFactoryFactory implements Provider {
  @Override
  public Object get() {
    return new TripItemFactory();
  }

  public static final class InstanceHolder {
    public static final TripItemFactoryFactory INSTANCE = new TripItemFactoryFactory();
  }
}
