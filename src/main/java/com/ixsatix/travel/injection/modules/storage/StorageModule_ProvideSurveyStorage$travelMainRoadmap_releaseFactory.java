/*
 * Yields a SurveyLocalDataStore by passing a SurveyDatabase and a SurveyMapper, each drawn from
 * its provider, into the StorageModule method of the same name. The database is requested before
 * the mapper, and a null result from the module is rejected with NullPointerException. The factory
 * keeps no result, so every get call repeats the lookups and the module call. create wraps ready
 * providers, and the static provide method performs the call on values already resolved.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.survey.SurveyLocalDataStore;
import com.ixsatix.travel.storage.db.survey.SurveyDatabase;
import com.ixsatix.travel.storage.mapper.SurveyMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideSurveyStorage$travelMainRoadmap_releaseFactory implements Provider<SurveyLocalDataStore> {
  private final StorageModule module;

  /**
   * This provider is read on every get call, and it is read ahead of the mapper provider.
   */
  private final Provider<SurveyDatabase> databaseProvider;

  private final Provider<SurveyMapper> mapperProvider;

  public StorageModule_ProvideSurveyStorage$travelMainRoadmap_releaseFactory(StorageModule module,
      Provider<SurveyDatabase> databaseProvider, Provider<SurveyMapper> mapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SurveyLocalDataStore get() {
    // If fetching the database throws, the mapper provider is not reached and the module method
    // never runs.
    SurveyLocalDataStore provided = module.provideSurveyStorage$travelMainRoadmap_release(databaseProvider.get(), mapperProvider.get());
    if (provided == null) {
      // Keeps a null datastore from being returned to any consumer of this factory.
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static StorageModule_ProvideSurveyStorage$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<SurveyDatabase> databaseProvider,
      Provider<SurveyMapper> mapperProvider) {
    return new StorageModule_ProvideSurveyStorage$travelMainRoadmap_releaseFactory(module, databaseProvider, mapperProvider);
  }

  /**
   * This applies the same non-null rule through Objects.requireNonNull, using the given database
   * and mapper instead of the providers.
   */
  public static SurveyLocalDataStore provideSurveyStorage$travelMainRoadmap_release(
      StorageModule instance, SurveyDatabase database, SurveyMapper mapper) {
    return Objects.requireNonNull(instance.provideSurveyStorage$travelMainRoadmap_release(database, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
