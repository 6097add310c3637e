/*
 * Supplies a new ActivityMapper on every get() call, and InstanceHolder keeps one shared instance
 * of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class ActivityMapperFactory implements Provider {
  @Override
  public Object get() {
    return new ActivityMapper();
  }

  public static final class InstanceHolder {
    public static final ActivityMapperFactory INSTANCE = new ActivityMapperFactory();
  }
}
