/*
 * Supplies a new SummaryMapper on every get() call, and InstanceHolder keeps one shared instance
 * of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class SummaryMapperFactory implements Provider {
  @Override
  public Object get() {
    return new SummaryMapper();
  }

  public static final class InstanceHolder {
    public static final SummaryMapperFactory INSTANCE = new SummaryMapperFactory();
  }
}
