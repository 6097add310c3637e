/*
 * Supplies a new MeetingMapper on every get() call, and InstanceHolder keeps one shared instance
 * of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class MeetingMapperFactory implements Provider {
  @Override
  public Object get() {
    return new MeetingMapper();
  }

  public static final class InstanceHolder {
    public static final MeetingMapperFactory INSTANCE = new MeetingMapperFactory();
  }
}
