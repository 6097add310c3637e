/*
 * Builds a TripsRepository from a local and a remote trips data store. It pulls one of each from
 * its provider on every get() call and hands both to the module's provide method. The local store
 * is placed first and the remote second throughout: in the fields, the constructor, create and the
 * static method. A null from the module is rejected with a NullPointerException.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.trips.TripsLocalDatastore;
import com.ixsatix.travel.enterprise.repository.trips.TripsRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideTripItemsRepository$travelMainRoadmap_releaseFactory
    implements Provider<TripsRepository> {
  private final EnterpriseModule module;

  /**
   * Queried before the remote provider because its store is the first argument built in get().
   */
  private final Provider<TripsLocalDatastore> tripsStorageProvider;

  private final Provider<TripsRemoteDatastore> tripsRemoteProvider;

  public EnterpriseModule_ProvideTripItemsRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module,
      Provider<TripsLocalDatastore> tripsStorageProvider,
      Provider<TripsRemoteDatastore> tripsRemoteProvider) {
    this.module = module;
    this.tripsStorageProvider = tripsStorageProvider;
    this.tripsRemoteProvider = tripsRemoteProvider;
  }

  @Override
  public TripsRepository get() {
    // Left-to-right evaluation means the local store is obtained before the remote one; if the
    // local provider throws, the remote one is never asked.
    return provideTripItemsRepository$travelMainRoadmap_release(
        module, tripsStorageProvider.get(), tripsRemoteProvider.get());
  }

  public static EnterpriseModule_ProvideTripItemsRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module,
      Provider<TripsLocalDatastore> tripsStorageProvider,
      Provider<TripsRemoteDatastore> tripsRemoteProvider) {
    return new EnterpriseModule_ProvideTripItemsRepository$travelMainRoadmap_releaseFactory(
        module, tripsStorageProvider, tripsRemoteProvider);
  }

  public static TripsRepository provideTripItemsRepository$travelMainRoadmap_release(
      EnterpriseModule instance,
      TripsLocalDatastore tripsLocalDatastore,
      TripsRemoteDatastore tripsRemoteDatastore) {
    // The module's result is checked for null here, so callers of get() and of this method never
    // see null.
    return Objects.requireNonNull(
        instance.provideTripItemsRepository$travelMainRoadmap_release(
            tripsLocalDatastore, tripsRemoteDatastore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
