/*
 * Provides an EvveNexRemoteDataStore for a javax.inject binding. get() collects a RoadmapService,
 * an EvveNexEnterpriseMapper and an EvveNexMapperFactory from their providers. It hands them to
 * RemoteModule through the static provide method, which refuses a null result. create() and the
 * public constructor take the same four arguments and build the same factory.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.evveNex.EvveNexRemoteDataStore;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

import app.evvenex.EvveNexEnterpriseMapper;
import app.evvenex.EvveNexMapperFactory;

/**
 * Supplies a EvveNexRemoteDataStore by calling the module. Nothing is cached here, so each
 * get() asks the module again.
 */
public final class RemoteModule_ProvideEvveNexRemote$travelMainRoadmap_releaseFactory implements Provider<EvveNexRemoteDataStore> {
  private final RemoteModule module;

  private final Provider<RoadmapService> roadmapServiceProvider;

  /**
   * Supplies the EvveNexEnterpriseMapper, which the module receives as its responseMapper, second
   * after the service.
   */
  private final Provider<EvveNexEnterpriseMapper> responseMapperProvider;

  /**
   * Supplies the EvveNexMapperFactory, which the module receives as its requestMapper, last in the
   * call.
   */
  private final Provider<EvveNexMapperFactory> requestMapperProvider;

  public RemoteModule_ProvideEvveNexRemote$travelMainRoadmap_releaseFactory(
      RemoteModule module,
      Provider<RoadmapService> roadmapServiceProvider,
      Provider<EvveNexEnterpriseMapper> responseMapperProvider,
      Provider<EvveNexMapperFactory> requestMapperProvider) {
    this.module = module;
    this.roadmapServiceProvider = roadmapServiceProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.requestMapperProvider = requestMapperProvider;
  }

  @Override
  public EvveNexRemoteDataStore get() {
    // The two mapper providers have distinct types, so swapping them in this call would not
    // compile. The order shown matches the static method's parameters.
    return provideEvveNexRemote$travelMainRoadmap_release(module, roadmapServiceProvider.get(), responseMapperProvider.get(), requestMapperProvider.get());
  }

  public static RemoteModule_ProvideEvveNexRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module,
      Provider<RoadmapService> roadmapServiceProvider,
      Provider<EvveNexEnterpriseMapper> responseMapperProvider,
      Provider<EvveNexMapperFactory> requestMapperProvider) {
    return new RemoteModule_ProvideEvveNexRemote$travelMainRoadmap_releaseFactory(module, roadmapServiceProvider, responseMapperProvider, requestMapperProvider);
  }

  public static EvveNexRemoteDataStore provideEvveNexRemote$travelMainRoadmap_release(
      RemoteModule instance,
      RoadmapService roadmapService,
      EvveNexEnterpriseMapper responseMapper,
      EvveNexMapperFactory requestMapper) {
    // A null returned by the module raises NullPointerException with this message; none of the
    // inputs is checked for null here.
    return Objects.requireNonNull(instance.provideEvveNexRemote$travelMainRoadmap_release(roadmapService, responseMapper, requestMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
