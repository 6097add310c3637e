/*
 * Each get() returns a new AirlineInjectTarget; InstanceHolder.INSTANCE is the one shared
 * provider.
 */
package app.factory;

import javax.inject.Provider;

public final class ProviderH implements Provider {
  @Override
  public Object get() {
    return new AirlineInjectTarget();
  }

  public static final class InstanceHolder {
    public static final ProviderH INSTANCE = new ProviderH();
  }
}
