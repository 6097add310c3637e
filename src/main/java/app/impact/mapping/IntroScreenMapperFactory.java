/*
 * Supplies a new IntroScreenMapper on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class IntroScreenMapperFactory implements Provider {
  @Override
  public Object get() {
    return new IntroScreenMapper();
  }

  public static final class InstanceHolder {
    public static final IntroScreenMapperFactory INSTANCE = new IntroScreenMapperFactory();
  }
}
