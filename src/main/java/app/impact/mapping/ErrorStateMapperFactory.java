/*
 * Supplies a new ErrorStateMapper on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class ErrorStateMapperFactory implements Provider {
  @Override
  public Object get() {
    return new ErrorStateMapper();
  }

  public static final class InstanceHolder {
    public static final ErrorStateMapperFactory INSTANCE = new ErrorStateMapperFactory();
  }
}
