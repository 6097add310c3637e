/*
 * RemoteModule receives a RoadmapService and an ActionableEnterpriseMapper and returns a
 * TripItemMinovoRemoteDatastore. Construction, by the constructor or create(), only stores the
 * module and the two providers; nothing is asked of them until get() runs. The static helper
 * performs the actual module call and the null check, so callers that already hold both
 * dependencies can use it directly.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRemoteDatastore;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

import app.singleton.ActionableEnterpriseMapper;

/**
 * Builds the TripItemMinovoRemoteDatastore from the RoadmapService and an
 * ActionableEnterpriseMapper, with one module call per get().
 */
public final class RemoteModule_ProvideActionableRemote$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  private final Provider<RoadmapService> serviceProvider;

  /**
   * Supplies the mapper passed as the module's second argument.
   */
  private final Provider<ActionableEnterpriseMapper> mapperProvider;

  public RemoteModule_ProvideActionableRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<RoadmapService> serviceProvider,
      Provider<ActionableEnterpriseMapper> mapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TripItemMinovoRemoteDatastore get() {
    // Service first, then mapper, matching the order of the module method's parameters.
    return provideActionableRemote$travelMainRoadmap_release(module, serviceProvider.get(), mapperProvider.get());
  }

  public static RemoteModule_ProvideActionableRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> serviceProvider,
      Provider<ActionableEnterpriseMapper> mapperProvider) {
    return new RemoteModule_ProvideActionableRemote$travelMainRoadmap_releaseFactory(module, serviceProvider, mapperProvider);
  }

  public static TripItemMinovoRemoteDatastore provideActionableRemote$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService service, ActionableEnterpriseMapper mapper) {
    // A null from the module raises NullPointerException here rather than later, at the data
    // store's first use.
    return Objects.requireNonNull(instance.provideActionableRemote$travelMainRoadmap_release(service, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
