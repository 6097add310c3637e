/*
 * Supplies a new TripItemLinker on every get() call, and InstanceHolder keeps one shared instance
 * of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class TripItemLinkerFactory implements Provider {
  @Override
  public Object get() {
    return new TripItemLinker();
  }

  public static final class InstanceHolder {
    public static final TripItemLinkerFactory INSTANCE = new TripItemLinkerFactory();
  }
}
