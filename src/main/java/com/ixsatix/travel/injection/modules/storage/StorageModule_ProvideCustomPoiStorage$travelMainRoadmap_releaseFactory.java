/*
 * Builds a CustomPlacesLocalDataStore from three inputs: the custom place database, a filter
 * mapper and a place mapper, each drawn from its own provider when get() runs. The static method
 * does the module call and the null check, so it serves both get() and callers that already hold
 * the three objects. create() and the constructor are interchangeable ways to wire the module and
 * the providers.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.place.CustomPlacesLocalDataStore;
import com.ixsatix.travel.storage.db.customPlace.CustomPlaceDatabase;
import com.ixsatix.travel.storage.mapper.PlaceCustomFilterMapper;
import com.ixsatix.travel.storage.mapper.PlaceEnterpriseMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideCustomPoiStorage$travelMainRoadmap_releaseFactory implements Provider<CustomPlacesLocalDataStore> {
  private final StorageModule module;

  private final Provider<CustomPlaceDatabase> databaseProvider;

  private final Provider<PlaceCustomFilterMapper> customPlaceFilterMapperProvider;

  private final Provider<PlaceEnterpriseMapper> customPlaceMapperProvider;

  public StorageModule_ProvideCustomPoiStorage$travelMainRoadmap_releaseFactory(StorageModule module,
      Provider<CustomPlaceDatabase> databaseProvider,
      Provider<PlaceCustomFilterMapper> customPlaceFilterMapperProvider,
      Provider<PlaceEnterpriseMapper> customPlaceMapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.customPlaceFilterMapperProvider = customPlaceFilterMapperProvider;
    this.customPlaceMapperProvider = customPlaceMapperProvider;
  }

  @Override
  public CustomPlacesLocalDataStore get() {
    // Arguments are evaluated left to right, so the database provider is resolved before either
    // mapper. Each get() repeats all three lookups and makes a fresh module call.
    return provideCustomPoiStorage$travelMainRoadmap_release(module, databaseProvider.get(), customPlaceFilterMapperProvider.get(), customPlaceMapperProvider.get());
  }

  public static StorageModule_ProvideCustomPoiStorage$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<CustomPlaceDatabase> databaseProvider,
      Provider<PlaceCustomFilterMapper> customPlaceFilterMapperProvider,
      Provider<PlaceEnterpriseMapper> customPlaceMapperProvider) {
    return new StorageModule_ProvideCustomPoiStorage$travelMainRoadmap_releaseFactory(module, databaseProvider, customPlaceFilterMapperProvider, customPlaceMapperProvider);
  }

  public static CustomPlacesLocalDataStore provideCustomPoiStorage$travelMainRoadmap_release(
      StorageModule instance, CustomPlaceDatabase database,
      PlaceCustomFilterMapper customPlaceFilterMapper, PlaceEnterpriseMapper customPlaceMapper) {
    // A null from the module stops here with a NullPointerException stating the non-nullable rule,
    // so callers of get() never receive null.
    return Objects.requireNonNull(instance.provideCustomPoiStorage$travelMainRoadmap_release(database, customPlaceFilterMapper, customPlaceMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
