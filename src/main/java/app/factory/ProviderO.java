/*
 * Each get() returns a new DurationInjectTarget; InstanceHolder.INSTANCE is the one shared
 * provider.
 */
package app.factory;

import javax.inject.Provider;

public final class ProviderO implements Provider {
  @Override
  public Object get() {
    return new DurationInjectTarget();
  }

  public static final class InstanceHolder {
    public static final ProviderO INSTANCE = new ProviderO();
  }
}
