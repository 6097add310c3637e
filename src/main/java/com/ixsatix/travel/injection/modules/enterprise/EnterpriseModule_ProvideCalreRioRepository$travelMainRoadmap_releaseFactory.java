/*
 * Assembles CalreRioRepository objects from a remote and a local CalreRio datastore, each drawn
 * from its own provider. get fetches both datastores and passes them with the module to the static
 * provide method. That method calls the module and rejects a null result. No instance is kept
 * between calls, so how often one is reused depends on the providers and the module.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioLocalDataStore;
import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provider for CalreRioRepository, combining a remote and a local datastore; remote is
 * always the first argument.
 */
public final class EnterpriseModule_ProvideCalreRioRepository$travelMainRoadmap_releaseFactory implements Provider<CalreRioRepository> {
  private final EnterpriseModule module;

  /**
   * This field and the next stay fixed after construction. They are read only in get.
   */
  private final Provider<CalreRioRemoteDataStore> remoteDatastoreProvider;

  private final Provider<CalreRioLocalDataStore> localDatastoreProvider;

  public EnterpriseModule_ProvideCalreRioRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module,
      Provider<CalreRioRemoteDataStore> remoteDatastoreProvider,
      Provider<CalreRioLocalDataStore> localDatastoreProvider) {
    this.module = module;
    this.remoteDatastoreProvider = remoteDatastoreProvider;
    this.localDatastoreProvider = localDatastoreProvider;
  }

  @Override
  public CalreRioRepository get() {
    // The remote datastore is obtained before the local one. A failure in either provider
    // propagates out of get, and the module is never called.
    return provideCalreRioRepository$travelMainRoadmap_release(module, remoteDatastoreProvider.get(), localDatastoreProvider.get());
  }

  public static EnterpriseModule_ProvideCalreRioRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module,
      Provider<CalreRioRemoteDataStore> remoteDatastoreProvider,
      Provider<CalreRioLocalDataStore> localDatastoreProvider) {
    return new EnterpriseModule_ProvideCalreRioRepository$travelMainRoadmap_releaseFactory(module, remoteDatastoreProvider, localDatastoreProvider);
  }

  public static CalreRioRepository provideCalreRioRepository$travelMainRoadmap_release(
      EnterpriseModule instance, CalreRioRemoteDataStore remoteDatastore,
      CalreRioLocalDataStore localDatastore) {
    // If the module returns null, a NullPointerException with this message is thrown in place of a
    // null repository.
    return Objects.requireNonNull(instance.provideCalreRioRepository$travelMainRoadmap_release(remoteDatastore, localDatastore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
