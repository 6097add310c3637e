/*
 * Supplies a FenvoVioRepository on request. It asks the remote store provider for a store and
 * passes it to the module's own provide method. The module and provider are fixed at construction
 * and nothing is cached, so each get() call repeats the whole chain.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.fenvovio.FenvoVioRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.fenvovio.FenvoVioRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provider of FenvoVioRepository. Its only input is the remote data store, with no local
 * store passed in.
 */
public final class EnterpriseModule_ProvideFenvoVioRepository$travelMainRoadmap_releaseFactory
    implements Provider<FenvoVioRepository> {
  /**
   * Module whose method actually builds the repository; this class only forwards to it.
   */
  private final EnterpriseModule module;

  private final Provider<FenvoVioRemoteDatastore> remoteDataStoreProvider;

  public EnterpriseModule_ProvideFenvoVioRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module, Provider<FenvoVioRemoteDatastore> remoteDataStoreProvider) {
    this.module = module;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public FenvoVioRepository get() {
    // The provider is queried inside get(), so a failure in building the store appears here rather
    // than at construction.
    return provideFenvoVioRepository$travelMainRoadmap_release(
        module, remoteDataStoreProvider.get());
  }

  public static EnterpriseModule_ProvideFenvoVioRepository$travelMainRoadmap_releaseFactory
      create(
          EnterpriseModule module,
          Provider<FenvoVioRemoteDatastore> remoteDataStoreProvider) {
    return new EnterpriseModule_ProvideFenvoVioRepository$travelMainRoadmap_releaseFactory(
        module, remoteDataStoreProvider);
  }

  public static FenvoVioRepository provideFenvoVioRepository$travelMainRoadmap_release(
      EnterpriseModule instance, FenvoVioRemoteDatastore remoteDataStore) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Objects.requireNonNull(
        instance.provideFenvoVioRepository$travelMainRoadmap_release(remoteDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
