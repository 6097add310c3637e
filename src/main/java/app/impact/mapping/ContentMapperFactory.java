/*
 * Supplies a new ContentMapper on every get() call, and InstanceHolder keeps one shared instance
 * of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class ContentMapperFactory implements Provider {
  @Override
  public Object get() {
    return new ContentMapper();
  }

  public static final class InstanceHolder {
    public static final ContentMapperFactory INSTANCE = new ContentMapperFactory();
  }
}
