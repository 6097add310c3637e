/*
 * Each get() returns a new ItineraryInjectTarget; InstanceHolder.INSTANCE is the one shared
 * provider.
 */
package app.factory;

import javax.inject.Provider;

public final class ProviderB implements Provider {
  @Override
  public Object get() {
    return new ItineraryInjectTarget();
  }

  public static final class InstanceHolder {
    public static final ProviderB INSTANCE = new ProviderB();
  }
}
