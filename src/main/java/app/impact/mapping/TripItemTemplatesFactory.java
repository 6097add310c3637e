/*
 * Supplies a new TripItemTemplates on every get() call, and InstanceHolder keeps one shared
 * instance of this factory.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class TripItemTemplatesFactory implements Provider {
  @Override
  public Object get() {
    return new TripItemTemplates();
  }

  public static final class InstanceHolder {
    public static final TripItemTemplatesFactory INSTANCE = new TripItemTemplatesFactory();
  }
}
