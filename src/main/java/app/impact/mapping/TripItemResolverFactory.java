/*
 * Supplies a new TripItemResolver on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class TripItemResolverFactory implements Provider {
  @Override
  public Object get() {
    return new TripItemResolver();
  }

  public static final class InstanceHolder {
    public static final TripItemResolverFactory INSTANCE = new TripItemResolverFactory();
  }
}
