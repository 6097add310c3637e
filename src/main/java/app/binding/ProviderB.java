package app.binding;

import javax.inject.Provider;

/**
 * Stateless: every get() returns a new PriteTroMapper; reuse INSTANCE.
 */
public final class ProviderB implements Provider {
  @Override
  public Object get() {
    return new PriteTroMapper();
  }

  public static final class InstanceHolder {
    public static final ProviderB INSTANCE = new ProviderB();
  }
}
