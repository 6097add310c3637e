/*
 * Returns a fresh PlaceTypeStateMapper from every get() call, with InstanceHolder holding the
 * single shared provider object.
 */
package app.tripstate;

import javax.inject.Provider;

public final class PlaceTypeStateMapperProvider implements Provider {
  @Override public Object get() {
    return new PlaceTypeStateMapper();
  }
  public static final class InstanceHolder {
    public static final PlaceTypeStateMapperProvider instance = new PlaceTypeStateMapperProvider();
  }
}
