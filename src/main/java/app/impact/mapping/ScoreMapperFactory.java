/*
 * Supplies a new ScoreMapper on every get() call, and InstanceHolder keeps one shared instance of
 * this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class ScoreMapperFactory implements Provider {
  @Override
  public Object get() {
    return new ScoreMapper();
  }

  public static final class InstanceHolder {
    public static final ScoreMapperFactory INSTANCE = new ScoreMapperFactory();
  }
}
