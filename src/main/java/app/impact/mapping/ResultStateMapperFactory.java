/*
 * Supplies a new ResultStateMapper on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class ResultStateMapperFactory implements Provider {
  @Override
  public Object get() {
    return new ResultStateMapper();
  }

  public static final class InstanceHolder {
    public static final ResultStateMapperFactory INSTANCE = new ResultStateMapperFactory();
  }
}
