/*
 * Yields a FlightsRemoteDataStore by giving RemoteModule a RoadmapService and a FlightsMapper,
 * both resolved from providers when get() runs. The static provide method performs the module call
 * and rejects null. create() mirrors the constructor.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.flights.FlightsRemoteDataStore;
import com.ixsatix.travel.remote.RoadmapService;

import flights.FlightsMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideFlightRemote$travelMainRoadmap_releaseFactory implements Provider<FlightsRemoteDataStore> {
  private final RemoteModule module;

  private final Provider<RoadmapService> roadmapServiceProvider;

  /**
   * Source of the FlightsMapper, which is handed to the module after the RoadmapService.
   */
  private final Provider<FlightsMapper> flightsMapperProvider;

  public RemoteModule_ProvideFlightRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<RoadmapService> roadmapServiceProvider,
      Provider<FlightsMapper> flightsMapperProvider) {
    this.module = module;
    this.roadmapServiceProvider = roadmapServiceProvider;
    this.flightsMapperProvider = flightsMapperProvider;
  }

  @Override
  public FlightsRemoteDataStore get() {
    // Each call resolves both providers and calls the module again, returning whatever the module
    // builds.
    return provideFlightRemote$travelMainRoadmap_release(module, roadmapServiceProvider.get(), flightsMapperProvider.get());
  }

  public static RemoteModule_ProvideFlightRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> roadmapServiceProvider,
      Provider<FlightsMapper> flightsMapperProvider) {
    return new RemoteModule_ProvideFlightRemote$travelMainRoadmap_releaseFactory(module, roadmapServiceProvider, flightsMapperProvider);
  }

  public static FlightsRemoteDataStore provideFlightRemote$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService roadmapService, FlightsMapper flightsMapper) {
    // A null from the module becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideFlightRemote$travelMainRoadmap_release(roadmapService, flightsMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
