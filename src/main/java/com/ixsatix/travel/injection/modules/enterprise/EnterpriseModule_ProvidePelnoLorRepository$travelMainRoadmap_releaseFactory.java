/*
 * Supplies PelnoLorRepository objects built by EnterpriseModule from a PelnoLorRemoteDatastore
 * taken from a provider. get fetches the datastore and calls the static provide method. That
 * method checks the module's result for null before returning it. The static method can also be
 * used on its own when a datastore is already available, bypassing the provider.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.pelnolor.PelnoLorRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.pelnolor.PelnoLorRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provider for PelnoLorRepository built from a single remote datastore via
 * EnterpriseModule.
 */
public final class EnterpriseModule_ProvidePelnoLorRepository$travelMainRoadmap_releaseFactory implements Provider<PelnoLorRepository> {
  private final EnterpriseModule module;

  /**
   * Never reassigned after construction. It is read on each get call.
   */
  private final Provider<PelnoLorRemoteDatastore> remoteDataStoreProvider;

  public EnterpriseModule_ProvidePelnoLorRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module, Provider<PelnoLorRemoteDatastore> remoteDataStoreProvider) {
    this.module = module;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public PelnoLorRepository get() {
    // The static method is used so that this path and direct static callers get the same null
    // check.
    return providePelnoLorRepository$travelMainRoadmap_release(module, remoteDataStoreProvider.get());
  }

  public static EnterpriseModule_ProvidePelnoLorRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module,
      Provider<PelnoLorRemoteDatastore> remoteDataStoreProvider) {
    return new EnterpriseModule_ProvidePelnoLorRepository$travelMainRoadmap_releaseFactory(module, remoteDataStoreProvider);
  }

  public static PelnoLorRepository providePelnoLorRepository$travelMainRoadmap_release(
      EnterpriseModule instance, PelnoLorRemoteDatastore remoteDataStore) {
    // A null from the module becomes a NullPointerException with this message. A null datastore
    // passes through to the module unchecked.
    return Objects.requireNonNull(instance.providePelnoLorRepository$travelMainRoadmap_release(remoteDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
