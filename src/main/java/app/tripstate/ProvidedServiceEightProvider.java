/*
 * Returns a fresh TrainStateMapper from every get() call, with InstanceHolder holding the single
 * shared provider object.
 */
package app.tripstate;

import javax.inject.Provider;

public final class ProvidedServiceEightProvider implements Provider {
  @Override public Object get() {
    return new TrainStateMapper();
  }
  public static final class InstanceHolder {
    public static final ProvidedServiceEightProvider instance = new ProvidedServiceEightProvider();
  }
}
