/*
 * Supplies a new DefaultScreenFactory on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class DefaultScreenFactoryFactory implements Provider {
  @Override
  public Object get() {
    return new DefaultScreenFactory();
  }

  public static final class InstanceHolder {
    public static final DefaultScreenFactoryFactory INSTANCE = new DefaultScreenFactoryFactory();
  }
}
