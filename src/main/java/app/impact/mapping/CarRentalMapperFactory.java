/*
 * Supplies a new CarRentalMapper on every get() call, and InstanceHolder keeps one shared instance
 * of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class CarRentalMapperFactory implements Provider {
  @Override
  public Object get() {
    return new CarRentalMapper();
  }

  public static final class InstanceHolder {
    public static final CarRentalMapperFactory INSTANCE = new CarRentalMapperFactory();
  }
}
