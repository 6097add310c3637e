/*
 * Supplies AboutRepository objects to a javax.inject object graph. It takes one local and one
 * remote About datastore from their providers and passes both to EnterpriseModule. The get method
 * goes through the static provide method, which calls the module and checks that the result is not
 * null. Nothing is cached, so each get repeats the whole chain.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.about.AboutLocalDataStore;
import com.ixsatix.travel.enterprise.repository.about.AboutRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.about.AboutRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideAboutRepository$travelMainRoadmap_releaseFactory implements Provider<AboutRepository> {
  /**
   * The module is not null-checked here, so a null module fails only when get first runs.
   */
  private final EnterpriseModule module;

  private final Provider<AboutLocalDataStore> localDatastoreProvider;

  private final Provider<AboutRemoteDataStore> remoteDataStoreProvider;

  public EnterpriseModule_ProvideAboutRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module, Provider<AboutLocalDataStore> localDatastoreProvider,
      Provider<AboutRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.localDatastoreProvider = localDatastoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public AboutRepository get() {
    // Java evaluates arguments left to right, so the local datastore is fetched before the remote
    // one on every call.
    return provideAboutRepository$travelMainRoadmap_release(module, localDatastoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static EnterpriseModule_ProvideAboutRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module, Provider<AboutLocalDataStore> localDatastoreProvider,
      Provider<AboutRemoteDataStore> remoteDataStoreProvider) {
    return new EnterpriseModule_ProvideAboutRepository$travelMainRoadmap_releaseFactory(module, localDatastoreProvider, remoteDataStoreProvider);
  }

  public static AboutRepository provideAboutRepository$travelMainRoadmap_release(
      EnterpriseModule instance, AboutLocalDataStore localDatastore,
      AboutRemoteDataStore remoteDataStore) {
    // A null result from the module throws NullPointerException with this message, so consumers
    // never receive null. Null datastores are passed on unchecked.
    return Objects.requireNonNull(instance.provideAboutRepository$travelMainRoadmap_release(localDatastore, remoteDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
