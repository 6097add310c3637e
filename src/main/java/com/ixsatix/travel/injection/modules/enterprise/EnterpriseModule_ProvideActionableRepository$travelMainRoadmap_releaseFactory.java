/*
 * Produces TripItemMinovoRepository objects. It fetches a remote and a local TripItemMinovo
 * datastore from their providers and hands them to EnterpriseModule's provideActionableRepository
 * method. Control runs from get to the static provide method and then to the module. create is
 * only a shortcut for the constructor. Every get call runs this path again, because nothing here
 * stores a previous result.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoLocalDatastore;
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provider for TripItemMinovoRepository. Remote datastore comes before local in every
 * signature here, matching the module method's parameter order.
 */
public final class EnterpriseModule_ProvideActionableRepository$travelMainRoadmap_releaseFactory implements Provider<TripItemMinovoRepository> {
  private final EnterpriseModule module;

  /**
   * The two provider fields have different generic types, so passing them to the constructor in
   * the wrong order fails to compile instead of silently mixing them up.
   */
  private final Provider<TripItemMinovoRemoteDatastore> remoteDatastoreProvider;

  private final Provider<TripItemMinovoLocalDatastore> localDatastoreProvider;

  public EnterpriseModule_ProvideActionableRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module,
      Provider<TripItemMinovoRemoteDatastore> remoteDatastoreProvider,
      Provider<TripItemMinovoLocalDatastore> localDatastoreProvider) {
    this.module = module;
    this.remoteDatastoreProvider = remoteDatastoreProvider;
    this.localDatastoreProvider = localDatastoreProvider;
  }

  @Override
  public TripItemMinovoRepository get() {
    // The remote provider is asked first because arguments run left to right. If it throws, the
    // local provider and the module are never reached.
    return provideActionableRepository$travelMainRoadmap_release(module, remoteDatastoreProvider.get(), localDatastoreProvider.get());
  }

  public static EnterpriseModule_ProvideActionableRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module,
      Provider<TripItemMinovoRemoteDatastore> remoteDatastoreProvider,
      Provider<TripItemMinovoLocalDatastore> localDatastoreProvider) {
    return new EnterpriseModule_ProvideActionableRepository$travelMainRoadmap_releaseFactory(module, remoteDatastoreProvider, localDatastoreProvider);
  }

  public static TripItemMinovoRepository provideActionableRepository$travelMainRoadmap_release(
      EnterpriseModule instance, TripItemMinovoRemoteDatastore remoteDatastore,
      TripItemMinovoLocalDatastore localDatastore) {
    // Turns a null from the module into a NullPointerException with this message. Any non-null
    // object is returned unchanged.
    return Objects.requireNonNull(instance.provideActionableRepository$travelMainRoadmap_release(remoteDatastore, localDatastore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
