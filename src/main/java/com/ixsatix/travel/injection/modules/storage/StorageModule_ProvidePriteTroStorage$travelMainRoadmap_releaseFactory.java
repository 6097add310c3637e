/*
 * Builds a PriteTroLocalDatastore by drawing a ZenroVioDatabase and a PriteTroMapper from their
 * providers and passing both to the matching StorageModule method. Nothing is stored between
 * calls, so every get produces whatever the module returns for fresh provider values. A null
 * result is rejected in get and in the static provide method, and create only bundles the module
 * with the two providers.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.zenrovio.PriteTroLocalDatastore;
import com.ixsatix.travel.storage.db.suggestion.ZenroVioDatabase;
import com.ixsatix.travel.storage.mapper.PriteTroMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvidePriteTroStorage$travelMainRoadmap_releaseFactory implements Provider<PriteTroLocalDatastore> {
  private final StorageModule module;

  /**
   * This provider and the mapper provider are both read on every get call, in that order.
   */
  private final Provider<ZenroVioDatabase> databaseProvider;

  private final Provider<PriteTroMapper> mapperProvider;

  public StorageModule_ProvidePriteTroStorage$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<ZenroVioDatabase> databaseProvider,
      Provider<PriteTroMapper> mapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PriteTroLocalDatastore get() {
    // Java evaluates the arguments left to right, so the database is fetched before the mapper,
    // and if the database provider throws, the mapper provider is never asked.
    PriteTroLocalDatastore provided = module.providePriteTroStorage$travelMainRoadmap_release(databaseProvider.get(), mapperProvider.get());
    if (provided == null) {
      // Converting a null into an exception here keeps the datastore from reaching its consumers
      // as null.
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static StorageModule_ProvidePriteTroStorage$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<ZenroVioDatabase> databaseProvider,
      Provider<PriteTroMapper> mapperProvider) {
    return new StorageModule_ProvidePriteTroStorage$travelMainRoadmap_releaseFactory(module, databaseProvider, mapperProvider);
  }

  /**
   * Use this when a database and a mapper are already in hand; it applies the same non-null check
   * through Objects.requireNonNull.
   */
  public static PriteTroLocalDatastore providePriteTroStorage$travelMainRoadmap_release(
      StorageModule instance, ZenroVioDatabase database, PriteTroMapper mapper) {
    return Objects.requireNonNull(instance.providePriteTroStorage$travelMainRoadmap_release(database, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
