/*
 * Turns a RoadmapService and a GarveNexMapper into a GarveNexRemoteDatastore through RemoteModule.
 * The static provide method does the module call and the null check, so it can also be used
 * without a factory instance.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.garvenex.GarveNexRemoteDatastore;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

import lornelix.GarveNexMapper;

/**
 * Supplies a GarveNexRemoteDatastore. Each get() resolves the service and mapper providers
 * and calls the module again.
 */
public final class RemoteModule_ProvideGarveNexRemote$travelMainRoadmap_releaseFactory implements Provider<GarveNexRemoteDatastore> {
  private final RemoteModule module;

  private final Provider<RoadmapService> serviceProvider;

  /**
   * Provides the GarveNexMapper that is passed second to the module.
   */
  private final Provider<GarveNexMapper> mapperProvider;

  public RemoteModule_ProvideGarveNexRemote$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<RoadmapService> serviceProvider,
      Provider<GarveNexMapper> mapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GarveNexRemoteDatastore get() {
    // The service comes first and the mapper second, matching the static method's parameter order.
    // A null provider field fails here with NullPointerException.
    return provideGarveNexRemote$travelMainRoadmap_release(module, serviceProvider.get(), mapperProvider.get());
  }

  public static RemoteModule_ProvideGarveNexRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> serviceProvider,
      Provider<GarveNexMapper> mapperProvider) {
    return new RemoteModule_ProvideGarveNexRemote$travelMainRoadmap_releaseFactory(module, serviceProvider, mapperProvider);
  }

  public static GarveNexRemoteDatastore provideGarveNexRemote$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService service, GarveNexMapper mapper) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Objects.requireNonNull(instance.provideGarveNexRemote$travelMainRoadmap_release(service, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
