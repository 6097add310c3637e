/*
 * Supplies a new ItemMapper on every get() call, and InstanceHolder keeps one shared instance of
 * this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class ItemMapperFactory implements Provider {
  @Override
  public Object get() {
    return new ItemMapper();
  }

  public static final class InstanceHolder {
    public static final ItemMapperFactory INSTANCE = new ItemMapperFactory();
  }
}
