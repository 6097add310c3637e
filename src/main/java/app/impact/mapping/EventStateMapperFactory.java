/*
 * Supplies a new EventStateMapper on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class EventStateMapperFactory implements Provider {
  @Override
  public Object get() {
    return new EventStateMapper();
  }

  public static final class InstanceHolder {
    public static final EventStateMapperFactory INSTANCE = new EventStateMapperFactory();
  }
}
