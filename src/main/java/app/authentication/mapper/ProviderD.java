/*
 * Each get() builds a new LoginAcceptedDomainsModelMapper; InstanceHolder.INSTANCE is the single
 * shared provider, created when the holder is first used.
 */
package app.authentication.mapper;

import javax.inject.Provider;

public final class ProviderD implements Provider {
  @Override
  public Object get() {
    return new LoginAcceptedDomainsModelMapper();
  }

  public static final class InstanceHolder {
    public static final ProviderD INSTANCE = new ProviderD();
  }
}
