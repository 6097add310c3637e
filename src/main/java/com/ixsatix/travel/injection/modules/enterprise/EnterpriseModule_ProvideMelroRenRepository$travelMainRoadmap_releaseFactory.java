/*
 * Creates MelroRenRepository objects from a single MelroRenLocalDataStore by way of
 * EnterpriseModule. get takes the datastore from its provider and goes through the static provide
 * method, which rejects a null result. Every call fetches again and calls the module again.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.melroRen.MelroRenLocalDataStore;
import com.ixsatix.travel.enterprise.repository.melroRen.MelroRenRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provider for MelroRenRepository; it needs only a local datastore.
 */
public final class EnterpriseModule_ProvideMelroRenRepository$travelMainRoadmap_releaseFactory implements Provider<MelroRenRepository> {
  private final EnterpriseModule module;

  /**
   * The only dependency is local. No remote datastore is requested for this repository.
   */
  private final Provider<MelroRenLocalDataStore> localDataStoreProvider;

  public EnterpriseModule_ProvideMelroRenRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module, Provider<MelroRenLocalDataStore> localDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public MelroRenRepository get() {
    // An exception from the provider propagates out of get before the module is reached.
    return provideMelroRenRepository$travelMainRoadmap_release(module, localDataStoreProvider.get());
  }

  public static EnterpriseModule_ProvideMelroRenRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module,
      Provider<MelroRenLocalDataStore> localDataStoreProvider) {
    return new EnterpriseModule_ProvideMelroRenRepository$travelMainRoadmap_releaseFactory(module, localDataStoreProvider);
  }

  public static MelroRenRepository provideMelroRenRepository$travelMainRoadmap_release(
      EnterpriseModule instance, MelroRenLocalDataStore localDataStore) {
    // Throws NullPointerException with this message if the module hands back null.
    return Objects.requireNonNull(instance.provideMelroRenRepository$travelMainRoadmap_release(localDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
