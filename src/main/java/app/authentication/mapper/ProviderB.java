/*
 * Each get() builds a new AuthenticationModelMapper; InstanceHolder.INSTANCE is the one shared
 * provider, created on first access.
 */
package app.authentication.mapper;

import javax.inject.Provider;

public final class ProviderB implements Provider {
  @Override
  public Object get() {
    return new AuthenticationModelMapper();
  }

  public static final class InstanceHolder {
    public static final ProviderB INSTANCE = new ProviderB();
  }
}
