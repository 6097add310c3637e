/*
 * Each get() returns a new SeatInjectTarget; InstanceHolder.INSTANCE is the one shared provider.
 */
package app.factory;

import javax.inject.Provider;

public final class ProviderF implements Provider {
  @Override
  public Object get() {
    return new SeatInjectTarget();
  }

  public static final class InstanceHolder {
    public static final ProviderF INSTANCE = new ProviderF();
  }
}
