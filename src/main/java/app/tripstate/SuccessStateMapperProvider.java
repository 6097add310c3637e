/*
 * Returns a fresh SuccessStateMapper from every get() call, with InstanceHolder holding the single
 * shared provider object.
 */
package app.tripstate;

import javax.inject.Provider;

public final class SuccessStateMapperProvider implements Provider {
  @Override public Object get() {
    return new SuccessStateMapper();
  }
  public static final class InstanceHolder {
    public static final SuccessStateMapperProvider instance = new SuccessStateMapperProvider();
  }
}
