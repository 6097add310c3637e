/*
 * Supplies a new BottomBarEventMapper on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class BottomBarEventMapperFactory implements Provider {
  @Override
  public Object get() {
    return new BottomBarEventMapper();
  }

  public static final class InstanceHolder {
    public static final BottomBarEventMapperFactory INSTANCE = new BottomBarEventMapperFactory();
  }
}
