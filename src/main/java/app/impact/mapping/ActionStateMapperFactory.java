/*
 * Supplies a new ActionStateMapper on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class ActionStateMapperFactory implements Provider {
  @Override
  public Object get() {
    return new ActionStateMapper();
  }

  public static final class InstanceHolder {
    public static final ActionStateMapperFactory INSTANCE = new ActionStateMapperFactory();
  }
}
