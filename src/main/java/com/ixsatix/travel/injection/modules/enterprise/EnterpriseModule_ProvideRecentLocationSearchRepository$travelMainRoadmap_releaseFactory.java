/*
 * Supplies a RecentLocationSearchRepository built from a local data store only. get() pulls a
 * store from its provider and passes it, with the module, to the static provide method. That
 * method calls the module and throws if it returns null. No result is cached, so each get()
 * repeats both the lookup and the module call.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.recentLocationSearch.RecentLocationSearchLocalDataStore;
import com.ixsatix.travel.enterprise.repository.recentLocationSearch.RecentLocationSearchRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideRecentLocationSearchRepository$travelMainRoadmap_releaseFactory
    implements Provider<RecentLocationSearchRepository> {
  private final EnterpriseModule module;

  private final Provider<RecentLocationSearchLocalDataStore> localDataStoreProvider;

  public EnterpriseModule_ProvideRecentLocationSearchRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module,
      Provider<RecentLocationSearchLocalDataStore> localDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public RecentLocationSearchRepository get() {
    // Taking the store here rather than in the constructor means the provider is consulted once
    // per get() call.
    return provideRecentLocationSearchRepository$travelMainRoadmap_release(
        module, localDataStoreProvider.get());
  }

  public static EnterpriseModule_ProvideRecentLocationSearchRepository$travelMainRoadmap_releaseFactory
      create(
          EnterpriseModule module,
          Provider<RecentLocationSearchLocalDataStore> localDataStoreProvider) {
    return new EnterpriseModule_ProvideRecentLocationSearchRepository$travelMainRoadmap_releaseFactory(
        module, localDataStoreProvider);
  }

  public static RecentLocationSearchRepository provideRecentLocationSearchRepository$travelMainRoadmap_release(
      EnterpriseModule instance, RecentLocationSearchLocalDataStore localDataStore) {
    // A null from the module is turned into a NullPointerException with this message, so get()
    // never returns null.
    return Objects.requireNonNull(
        instance.provideRecentLocationSearchRepository$travelMainRoadmap_release(localDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
