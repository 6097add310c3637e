/*
 * Builds a new ReadyStateMapper on each get() call; the one provider object lives in
 * InstanceHolder.
 */
package app.tripstate;

import javax.inject.Provider;

public final class ReadyStateMapperProvider implements Provider {
  @Override public Object get() {
    return new ReadyStateMapper();
  }
  public static final class InstanceHolder {
    public static final ReadyStateMapperProvider instance = new ReadyStateMapperProvider();
  }
}
