/*
 * Supplies a new TripEditMapper on every get() call, and InstanceHolder keeps one shared instance
 * of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class TripEditMapperFactory implements Provider {
  @Override
  public Object get() {
    return new TripEditMapper();
  }

  public static final class InstanceHolder {
    public static final TripEditMapperFactory INSTANCE = new TripEditMapperFactory();
  }
}
