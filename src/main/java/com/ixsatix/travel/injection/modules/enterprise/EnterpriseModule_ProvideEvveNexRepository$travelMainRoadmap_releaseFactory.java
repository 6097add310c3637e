/*
 * Hands out EvveNexRepository objects by fetching an EvveNexRemoteDataStore from its provider and
 * passing it to EnterpriseModule. The path runs from get to the static provide method to the
 * module, with a null check on the way back. Nothing is stored between calls.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.evveNex.EvveNexRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.evveNex.EvveNexRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provider for EvveNexRepository; its only input is a remote datastore.
 */
public final class EnterpriseModule_ProvideEvveNexRepository$travelMainRoadmap_releaseFactory implements Provider<EvveNexRepository> {
  private final EnterpriseModule module;

  /**
   * Read once for each get call and never replaced after construction.
   */
  private final Provider<EvveNexRemoteDataStore> remoteDataStoreProvider;

  public EnterpriseModule_ProvideEvveNexRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module, Provider<EvveNexRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public EvveNexRepository get() {
    // Delegates to the static method, so both entry points share the same null check.
    return provideEvveNexRepository$travelMainRoadmap_release(module, remoteDataStoreProvider.get());
  }

  public static EnterpriseModule_ProvideEvveNexRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module, Provider<EvveNexRemoteDataStore> remoteDataStoreProvider) {
    return new EnterpriseModule_ProvideEvveNexRepository$travelMainRoadmap_releaseFactory(module, remoteDataStoreProvider);
  }

  public static EvveNexRepository provideEvveNexRepository$travelMainRoadmap_release(
      EnterpriseModule instance, EvveNexRemoteDataStore remoteDataStore) {
    // Converts a null from the module into a NullPointerException carrying this message.
    return Objects.requireNonNull(instance.provideEvveNexRepository$travelMainRoadmap_release(remoteDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
