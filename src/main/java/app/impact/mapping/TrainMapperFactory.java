/*
 * Supplies a new TrainMapper on every get() call, and InstanceHolder keeps one shared instance of
 * this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class TrainMapperFactory implements Provider {
  @Override
  public Object get() {
    return new TrainMapper();
  }

  public static final class InstanceHolder {
    public static final TrainMapperFactory INSTANCE = new TrainMapperFactory();
  }
}
