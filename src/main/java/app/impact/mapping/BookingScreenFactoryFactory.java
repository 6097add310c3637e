/*
 * Supplies a new BookingScreenFactory on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class BookingScreenFactoryFactory implements Provider {
  @Override
  public Object get() {
    return new BookingScreenFactory();
  }

  public static final class InstanceHolder {
    public static final BookingScreenFactoryFactory INSTANCE = new BookingScreenFactoryFactory();
  }
}
