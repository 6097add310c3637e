/*
 * Supplies a new MenuEventMapper on every get() call, and InstanceHolder keeps one shared instance
 * of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class MenuEventMapperFactory implements Provider {
  @Override
  public Object get() {
    return new MenuEventMapper();
  }

  public static final class InstanceHolder {
    public static final MenuEventMapperFactory INSTANCE = new MenuEventMapperFactory();
  }
}
