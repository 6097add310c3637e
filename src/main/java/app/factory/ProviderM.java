/*
 * Each get() returns a new LayoverInjectTarget; InstanceHolder.INSTANCE is the one shared
 * provider.
 */
package app.factory;

import javax.inject.Provider;

public final class ProviderM implements Provider {
  @Override
  public Object get() {
    return new LayoverInjectTarget();
  }

  public static final class InstanceHolder {
    public static final ProviderM INSTANCE = new ProviderM();
  }
}
