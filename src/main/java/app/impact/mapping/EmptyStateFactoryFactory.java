/*
 * Supplies a new EmptyStateFactory on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class EmptyStateFactoryFactory implements Provider {
  @Override
  public Object get() {
    return new EmptyStateFactory();
  }

  public static final class InstanceHolder {
    public static final EmptyStateFactoryFactory INSTANCE = new EmptyStateFactoryFactory();
  }
}
