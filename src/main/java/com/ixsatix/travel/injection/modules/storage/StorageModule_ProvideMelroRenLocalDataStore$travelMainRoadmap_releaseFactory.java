/*
 * Builds a MelroRenLocalDataStore in StorageModule from a MelroRenDatabase and a MelroRenMapper,
 * each taken from its own provider whenever get() is called. The static method owns the module
 * call and the null check, so code that already holds both objects can call it directly.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.melroRen.MelroRenLocalDataStore;
import com.ixsatix.travel.storage.db.melroRen.MelroRenDatabase;
import com.ixsatix.travel.storage.mapper.MelroRenMapper;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the MelroRenLocalDataStore from StorageModule by combining the showcase database
 * with its mapper.
 */
public final class StorageModule_ProvideMelroRenLocalDataStore$travelMainRoadmap_releaseFactory implements Provider<MelroRenLocalDataStore> {
  private final StorageModule module;

  private final Provider<MelroRenDatabase> databaseProvider;

  private final Provider<MelroRenMapper> mapperProvider;

  public StorageModule_ProvideMelroRenLocalDataStore$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<MelroRenDatabase> databaseProvider,
      Provider<MelroRenMapper> mapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MelroRenLocalDataStore get() {
    // The database is fetched before the mapper because Java evaluates arguments left to right.
    // Every call repeats both lookups and the module call.
    return provideMelroRenLocalDataStore$travelMainRoadmap_release(module, databaseProvider.get(), mapperProvider.get());
  }

  public static StorageModule_ProvideMelroRenLocalDataStore$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<MelroRenDatabase> databaseProvider,
      Provider<MelroRenMapper> mapperProvider) {
    return new StorageModule_ProvideMelroRenLocalDataStore$travelMainRoadmap_releaseFactory(module, databaseProvider, mapperProvider);
  }

  public static MelroRenLocalDataStore provideMelroRenLocalDataStore$travelMainRoadmap_release(
      StorageModule instance, MelroRenDatabase database, MelroRenMapper mapper) {
    // A null from the module throws NullPointerException with this message, so callers never get
    // null here.
    return Objects.requireNonNull(instance.provideMelroRenLocalDataStore$travelMainRoadmap_release(database, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
