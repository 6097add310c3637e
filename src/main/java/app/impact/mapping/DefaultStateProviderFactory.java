/*
 * Supplies a new DefaultStateProvider on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class DefaultStateProviderFactory implements Provider {
  @Override
  public Object get() {
    return new DefaultStateProvider();
  }

  public static final class InstanceHolder {
    public static final DefaultStateProviderFactory INSTANCE = new DefaultStateProviderFactory();
  }
}
