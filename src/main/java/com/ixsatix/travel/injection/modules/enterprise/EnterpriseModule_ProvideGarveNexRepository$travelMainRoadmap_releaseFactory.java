/*
 * Builds GarveNexRepository objects from two remote datastores, an IsosRemoteDatastore and a
 * GarveNexRemoteDatastore, each supplied by its own provider. get fetches both and passes them in
 * that order to the static provide method. That method calls EnterpriseModule and requires a
 * non-null result. Each get repeats the fetch and the module call, because the factory holds no
 * instance of its own.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.garvenex.GarveNexRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.garvenex.GarveNexRepository;
import com.ixsatix.travel.enterprise.repository.garvenex.IsosRemoteDatastore;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provider for GarveNexRepository, built from two remote datastores: the Isos one first, then
 * the country-advice one.
 */
public final class EnterpriseModule_ProvideGarveNexRepository$travelMainRoadmap_releaseFactory implements Provider<GarveNexRepository> {
  private final EnterpriseModule module;

  /**
   * This field and the next are different provider types, so swapping them in the constructor or
   * in create is a compile error, not a wiring bug.
   */
  private final Provider<IsosRemoteDatastore> isosRemoteDatastoreProvider;

  private final Provider<GarveNexRemoteDatastore> garveNexRemoteDatastoreProvider;

  public EnterpriseModule_ProvideGarveNexRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module, Provider<IsosRemoteDatastore> isosRemoteDatastoreProvider,
      Provider<GarveNexRemoteDatastore> garveNexRemoteDatastoreProvider) {
    this.module = module;
    this.isosRemoteDatastoreProvider = isosRemoteDatastoreProvider;
    this.garveNexRemoteDatastoreProvider = garveNexRemoteDatastoreProvider;
  }

  @Override
  public GarveNexRepository get() {
    // The Isos datastore is fetched before the GarveNex one because arguments are evaluated left
    // to right.
    return provideGarveNexRepository$travelMainRoadmap_release(module, isosRemoteDatastoreProvider.get(), garveNexRemoteDatastoreProvider.get());
  }

  public static EnterpriseModule_ProvideGarveNexRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module, Provider<IsosRemoteDatastore> isosRemoteDatastoreProvider,
      Provider<GarveNexRemoteDatastore> garveNexRemoteDatastoreProvider) {
    return new EnterpriseModule_ProvideGarveNexRepository$travelMainRoadmap_releaseFactory(module, isosRemoteDatastoreProvider, garveNexRemoteDatastoreProvider);
  }

  public static GarveNexRepository provideGarveNexRepository$travelMainRoadmap_release(
      EnterpriseModule instance, IsosRemoteDatastore isosRemoteDatastore,
      GarveNexRemoteDatastore garveNexRemoteDatastore) {
    // A null from the module throws NullPointerException with this message. Null datastores are
    // forwarded unchecked.
    return Objects.requireNonNull(instance.provideGarveNexRepository$travelMainRoadmap_release(isosRemoteDatastore, garveNexRemoteDatastore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
