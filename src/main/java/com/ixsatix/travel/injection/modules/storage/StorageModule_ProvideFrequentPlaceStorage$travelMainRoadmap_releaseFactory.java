/*
 * Produces a FrequentPlaceLocalDatastore by handing a PlaceDatabase and a FrequentPlaceMapper to
 * StorageModule. get() pulls both from their providers, then the static method makes the module
 * call and checks the result for null. create() builds the same factory as the constructor.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.place.FrequentPlaceLocalDatastore;
import com.ixsatix.travel.storage.db.place.PlaceDatabase;
import com.ixsatix.travel.storage.mapper.FrequentPlaceMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideFrequentPlaceStorage$travelMainRoadmap_releaseFactory implements Provider<FrequentPlaceLocalDatastore> {
  private final StorageModule module;

  private final Provider<PlaceDatabase> databaseProvider;

  private final Provider<FrequentPlaceMapper> mapperProvider;

  public StorageModule_ProvideFrequentPlaceStorage$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<PlaceDatabase> databaseProvider,
      Provider<FrequentPlaceMapper> mapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FrequentPlaceLocalDatastore get() {
    // The database is requested before the mapper because Java evaluates arguments left to right.
    // If the database provider throws, the mapper provider is never called and the module is never
    // reached.
    return provideFrequentPlaceStorage$travelMainRoadmap_release(module, databaseProvider.get(), mapperProvider.get());
  }

  public static StorageModule_ProvideFrequentPlaceStorage$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<PlaceDatabase> databaseProvider,
      Provider<FrequentPlaceMapper> mapperProvider) {
    return new StorageModule_ProvideFrequentPlaceStorage$travelMainRoadmap_releaseFactory(module, databaseProvider, mapperProvider);
  }

  public static FrequentPlaceLocalDatastore provideFrequentPlaceStorage$travelMainRoadmap_release(
      StorageModule instance, PlaceDatabase database, FrequentPlaceMapper mapper) {
    // A null datastore from the module becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideFrequentPlaceStorage$travelMainRoadmap_release(database, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
