/*
 * Each get() returns a new FlightInjectTarget; InstanceHolder.INSTANCE is the one shared provider.
 */
package app.factory;

import javax.inject.Provider;

public final class ProviderD implements Provider {
  @Override
  public Object get() {
    return new FlightInjectTarget();
  }

  public static final class InstanceHolder {
    public static final ProviderD INSTANCE = new ProviderD();
  }
}
