/*
 * Supplies a new TotalMapper on every get() call, and InstanceHolder keeps one shared instance of
 * this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class TotalMapperFactory implements Provider {
  @Override
  public Object get() {
    return new TotalMapper();
  }

  public static final class InstanceHolder {
    public static final TotalMapperFactory INSTANCE = new TotalMapperFactory();
  }
}
