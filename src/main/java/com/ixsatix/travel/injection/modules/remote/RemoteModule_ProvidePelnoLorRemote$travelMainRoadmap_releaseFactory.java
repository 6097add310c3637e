/*
 * Obtains a PelnoLorRemoteDatastore through RemoteModule's matching method. The factory holds the
 * module and two providers from construction on. get() fetches the RoadmapService and then the
 * PelnoLorMapper, and hands them to the static helper. That helper makes the module call and fails
 * with NullPointerException on a null result.
 */
package com.ixsatix.travel.injection.modules.remote;

import rallelia.PelnoLorMapper;

import com.ixsatix.travel.enterprise.repository.pelnolor.PelnoLorRemoteDatastore;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds the PelnoLorRemoteDatastore from the RoadmapService and an PelnoLorMapper.
 * The module is called on each get().
 */
public final class RemoteModule_ProvidePelnoLorRemote$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  private final Provider<RoadmapService> serviceProvider;

  /**
   * Supplies the mapper, the module's second argument.
   */
  private final Provider<PelnoLorMapper> mapperProvider;

  public RemoteModule_ProvidePelnoLorRemote$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<RoadmapService> serviceProvider,
      Provider<PelnoLorMapper> mapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PelnoLorRemoteDatastore get() {
    // An exception from either provider propagates out of get() before the module is called.
    return providePelnoLorRemote$travelMainRoadmap_release(module, serviceProvider.get(), mapperProvider.get());
  }

  public static RemoteModule_ProvidePelnoLorRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> serviceProvider,
      Provider<PelnoLorMapper> mapperProvider) {
    return new RemoteModule_ProvidePelnoLorRemote$travelMainRoadmap_releaseFactory(module, serviceProvider, mapperProvider);
  }

  public static PelnoLorRemoteDatastore providePelnoLorRemote$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService service, PelnoLorMapper mapper) {
    // The helper can be called directly with ready dependencies, skipping the providers but
    // keeping the null check.
    return Objects.requireNonNull(instance.providePelnoLorRemote$travelMainRoadmap_release(service, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
