/*
 * Each get() returns a new TimeInjectTarget; InstanceHolder.INSTANCE is the one shared provider.
 */
package app.factory;

import javax.inject.Provider;

public final class ProviderK implements Provider {
  @Override
  public Object get() {
    return new TimeInjectTarget();
  }

  public static final class InstanceHolder {
    public static final ProviderK INSTANCE = new ProviderK();
  }
}
