/*
 * Assembles a RecentLocationSearchLocalDataStore from a RecentLocationSearchesDataBase and a
 * RecentLocationSearchMapper by way of the StorageModule method of the same name. get pulls the
 * database and then the mapper from their providers, passes both to the module and rejects a null
 * result with NullPointerException. Since this class stores no result, each get call triggers both
 * provider lookups and a fresh module call. create only wraps the module and providers, while the
 * static provide method applies the module call and null check to supplied values.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.recentLocationSearch.RecentLocationSearchLocalDataStore;
import com.ixsatix.travel.storage.db.recentLocationSearches.RecentLocationSearchesDataBase;
import com.ixsatix.travel.storage.mapper.RecentLocationSearchMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideRecentLocationSearchLocalDataStore$travelMainRoadmap_releaseFactory implements Provider<RecentLocationSearchLocalDataStore> {
  private final StorageModule module;

  /**
   * This provider is read on every get call, before the mapper provider.
   */
  private final Provider<RecentLocationSearchesDataBase> databaseProvider;

  private final Provider<RecentLocationSearchMapper> mapperProvider;

  public StorageModule_ProvideRecentLocationSearchLocalDataStore$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<RecentLocationSearchesDataBase> databaseProvider,
      Provider<RecentLocationSearchMapper> mapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RecentLocationSearchLocalDataStore get() {
    // The database comes first because Java evaluates arguments left to right, so if that provider
    // throws, the mapper is never requested and the module is never called.
    RecentLocationSearchLocalDataStore provided = module.provideRecentLocationSearchLocalDataStore$travelMainRoadmap_release(databaseProvider.get(), mapperProvider.get());
    if (provided == null) {
      // The exception message states the module method's contract that its result may not be null.
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static StorageModule_ProvideRecentLocationSearchLocalDataStore$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<RecentLocationSearchesDataBase> databaseProvider,
      Provider<RecentLocationSearchMapper> mapperProvider) {
    return new StorageModule_ProvideRecentLocationSearchLocalDataStore$travelMainRoadmap_releaseFactory(module, databaseProvider, mapperProvider);
  }

  /**
   * This uses a database and mapper the caller already has, calls the module once and enforces the
   * non-null result with Objects.requireNonNull.
   */
  public static RecentLocationSearchLocalDataStore provideRecentLocationSearchLocalDataStore$travelMainRoadmap_release(
      StorageModule instance, RecentLocationSearchesDataBase database,
      RecentLocationSearchMapper mapper) {
    return Objects.requireNonNull(instance.provideRecentLocationSearchLocalDataStore$travelMainRoadmap_release(database, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
