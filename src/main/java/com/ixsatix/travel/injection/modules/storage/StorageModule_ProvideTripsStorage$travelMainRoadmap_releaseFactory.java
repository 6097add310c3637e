/*
 * Creates a TripsLocalDatastore by feeding a TripsDatabase, a TripItemMapper and a TripMapper into
 * the StorageModule method of the same name. get reads its three providers in that order, calls
 * the module and throws NullPointerException if the module returns null. This is the only factory
 * here with three dependencies, and it still caches nothing, so every get call repeats all three
 * lookups and the module call. create bundles the module with the three providers, and the static
 * provide method takes ready values.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.trips.TripsLocalDatastore;
import com.ixsatix.travel.storage.db.trips.TripsDatabase;
import com.ixsatix.travel.storage.mapper.TripItemMapper;
import com.ixsatix.travel.storage.mapper.TripMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideTripsStorage$travelMainRoadmap_releaseFactory implements Provider<TripsLocalDatastore> {
  private final StorageModule module;

  private final Provider<TripsDatabase> databaseProvider;

  /**
   * The item mapper is the second argument and the trip mapper is the third, so the two must not
   * be swapped, because the module method expects them in exactly this order.
   */
  private final Provider<TripItemMapper> tripItemMapperProvider;

  private final Provider<TripMapper> tripMapperProvider;

  public StorageModule_ProvideTripsStorage$travelMainRoadmap_releaseFactory(StorageModule module,
      Provider<TripsDatabase> databaseProvider, Provider<TripItemMapper> tripItemMapperProvider,
      Provider<TripMapper> tripMapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.tripItemMapperProvider = tripItemMapperProvider;
    this.tripMapperProvider = tripMapperProvider;
  }

  @Override
  public TripsLocalDatastore get() {
    // Evaluation runs left to right: the database, then the item mapper, then the trip mapper, so
    // an exception from an earlier provider means the later ones are never asked.
    TripsLocalDatastore provided = module.provideTripsStorage$travelMainRoadmap_release(databaseProvider.get(), tripItemMapperProvider.get(), tripMapperProvider.get());
    if (provided == null) {
      // Turns a null datastore into an exception so that get never returns null.
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static StorageModule_ProvideTripsStorage$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<TripsDatabase> databaseProvider,
      Provider<TripItemMapper> tripItemMapperProvider,
      Provider<TripMapper> tripMapperProvider) {
    return new StorageModule_ProvideTripsStorage$travelMainRoadmap_releaseFactory(module, databaseProvider, tripItemMapperProvider, tripMapperProvider);
  }

  /**
   * This uses a database and two mappers already in hand, calls the module once and enforces the
   * non-null result with Objects.requireNonNull.
   */
  public static TripsLocalDatastore provideTripsStorage$travelMainRoadmap_release(
      StorageModule instance, TripsDatabase database, TripItemMapper tripItemMapper,
      TripMapper tripMapper) {
    return Objects.requireNonNull(instance.provideTripsStorage$travelMainRoadmap_release(database, tripItemMapper, tripMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
