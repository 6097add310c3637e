/*
 * Returns a fresh LoadingStateMapper from every get() call, with InstanceHolder holding the single
 * shared provider object.
 */
package app.tripstate;

import javax.inject.Provider;

public final class LoadingStateMapperProvider implements Provider {
  @Override public Object get() {
    return new LoadingStateMapper();
  }
  public static final class InstanceHolder {
    public static final LoadingStateMapperProvider instance = new LoadingStateMapperProvider();
  }
}
