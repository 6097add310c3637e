/*
 * Builds a TransportPreferenceRemoteDatastore by passing a RoadmapService and a
 * TransportRegionPreferenceMapper to RemoteModule. get resolves the two, and the static helper
 * calls the module with them and turns a null result into a NullPointerException, so a caller
 * never receives null.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.transport.TransportPreferenceRemoteDatastore;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

import app.transport.mapping.TransportRegionPreferenceMapper;

public final class RemoteModule_ProvideTransportPreferenceRemote$travelMainRoadmap_releaseFactory implements Provider<TransportPreferenceRemoteDatastore> {
  private final RemoteModule module;

  private final Provider<RoadmapService> roadmapServiceProvider;

  private final Provider<TransportRegionPreferenceMapper> transportMapperProvider;

  /**
   * Stores the providers without resolving them; nothing is fetched until get is called.
   */
  public RemoteModule_ProvideTransportPreferenceRemote$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<RoadmapService> roadmapServiceProvider,
      Provider<TransportRegionPreferenceMapper> transportMapperProvider) {
    this.module = module;
    this.roadmapServiceProvider = roadmapServiceProvider;
    this.transportMapperProvider = transportMapperProvider;
  }

  @Override
  public TransportPreferenceRemoteDatastore get() {
    // The service is fetched before the mapper; if either throws, the module call is skipped.
    // Nothing is cached, so each call fetches both again.
    return provideTransportPreferenceRemote$travelMainRoadmap_release(module, roadmapServiceProvider.get(), transportMapperProvider.get());
  }

  public static RemoteModule_ProvideTransportPreferenceRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> roadmapServiceProvider,
      Provider<TransportRegionPreferenceMapper> transportMapperProvider) {
    return new RemoteModule_ProvideTransportPreferenceRemote$travelMainRoadmap_releaseFactory(module, roadmapServiceProvider, transportMapperProvider);
  }

  /**
   * Can be called directly with a service and mapper already in hand, bypassing the providers; the
   * null check still applies.
   */
  public static TransportPreferenceRemoteDatastore provideTransportPreferenceRemote$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService roadmapService,
      TransportRegionPreferenceMapper transportMapper) {
    return Objects.requireNonNull(instance.provideTransportPreferenceRemote$travelMainRoadmap_release(roadmapService, transportMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
