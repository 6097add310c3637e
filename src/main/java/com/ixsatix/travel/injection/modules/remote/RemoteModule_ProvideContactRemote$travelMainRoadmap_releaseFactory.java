/*
 * Produces a ContactRemoteDataStore for a javax.inject Provider binding by resolving three
 * dependencies and passing them to RemoteModule: a RoadmapService, a ContactSupplierMapper and a
 * ContactLocalDataStore. get() and the static provide method split the work. get() resolves the
 * providers, and the static method calls the module and enforces a non-null result. create() is an
 * alternative to the constructor and takes identical arguments.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.contact.ContactLocalDataStore;
import com.ixsatix.travel.enterprise.repository.contact.ContactRemoteDataStore;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

import app.injection3.ContactSupplierMapper;

public final class RemoteModule_ProvideContactRemote$travelMainRoadmap_releaseFactory implements Provider<ContactRemoteDataStore> {
  private final RemoteModule module;

  private final Provider<RoadmapService> roadmapServiceProvider;

  private final Provider<ContactSupplierMapper> mapperProvider;

  /**
   * Supplies the ContactLocalDataStore, which is passed last to the module after the service and
   * the mapper.
   */
  private final Provider<ContactLocalDataStore> contactLocalDataStoreProvider;

  public RemoteModule_ProvideContactRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<RoadmapService> roadmapServiceProvider,
      Provider<ContactSupplierMapper> mapperProvider,
      Provider<ContactLocalDataStore> contactLocalDataStoreProvider) {
    this.module = module;
    this.roadmapServiceProvider = roadmapServiceProvider;
    this.mapperProvider = mapperProvider;
    this.contactLocalDataStoreProvider = contactLocalDataStoreProvider;
  }

  @Override
  public ContactRemoteDataStore get() {
    // Providers are read left to right, in the same order as the module method's parameters. Each
    // get() reads them again, so whether instances are shared depends on the providers passed in.
    return provideContactRemote$travelMainRoadmap_release(module, roadmapServiceProvider.get(), mapperProvider.get(), contactLocalDataStoreProvider.get());
  }

  public static RemoteModule_ProvideContactRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> roadmapServiceProvider,
      Provider<ContactSupplierMapper> mapperProvider,
      Provider<ContactLocalDataStore> contactLocalDataStoreProvider) {
    return new RemoteModule_ProvideContactRemote$travelMainRoadmap_releaseFactory(module, roadmapServiceProvider, mapperProvider, contactLocalDataStoreProvider);
  }

  public static ContactRemoteDataStore provideContactRemote$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService roadmapService, ContactSupplierMapper mapper,
      ContactLocalDataStore contactLocalDataStore) {
    // Throws NullPointerException carrying this message when the module returns null, so callers
    // of get() never receive null.
    return Objects.requireNonNull(instance.provideContactRemote$travelMainRoadmap_release(roadmapService, mapper, contactLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
