/*
 * Supplies a new ToggleStateMapper on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class ToggleStateMapperFactory implements Provider {
  @Override
  public Object get() {
    return new ToggleStateMapper();
  }

  public static final class InstanceHolder {
    public static final ToggleStateMapperFactory INSTANCE = new ToggleStateMapperFactory();
  }
}
