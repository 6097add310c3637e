/*
 * Supplies a new ImpactMapper on every get() call, and InstanceHolder keeps one shared instance of
 * this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class ImpactMapperFactory implements Provider {
  @Override
  public Object get() {
    return new ImpactMapper();
  }

  public static final class InstanceHolder {
    public static final ImpactMapperFactory INSTANCE = new ImpactMapperFactory();
  }
}
