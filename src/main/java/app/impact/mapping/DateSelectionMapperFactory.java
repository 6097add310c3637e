/*
 * Supplies a new DateSelectionMapper on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class DateSelectionMapperFactory implements Provider {
  @Override
  public Object get() {
    return new DateSelectionMapper();
  }

  public static final class InstanceHolder {
    public static final DateSelectionMapperFactory INSTANCE = new DateSelectionMapperFactory();
  }
}
