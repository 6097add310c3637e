/*
 * Supplies an AppConfigRemoteDataStore by passing a RoadmapService and an AppConfigMapper, each
 * taken from its provider, to RemoteModule. get() asks the two providers and delegates to the
 * static helper. That helper calls the module and converts a null result into a
 * NullPointerException. Nothing built is remembered between calls.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.appconfig.AppConfigRemoteDataStore;
import com.ixsatix.travel.remote.RoadmapService;

import app.config.AppConfigMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideAppConfigRemote$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  /**
   * Provider for the service, which is given to the module first.
   */
  private final Provider<RoadmapService> roadmapServiceProvider;

  private final Provider<AppConfigMapper> mapperProvider;

  public RemoteModule_ProvideAppConfigRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<RoadmapService> roadmapServiceProvider,
      Provider<AppConfigMapper> mapperProvider) {
    this.module = module;
    this.roadmapServiceProvider = roadmapServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AppConfigRemoteDataStore get() {
    // The service is fetched before the mapper; if fetching the service throws, the mapper
    // provider is not asked.
    return provideAppConfigRemote$travelMainRoadmap_release(module, roadmapServiceProvider.get(), mapperProvider.get());
  }

  public static RemoteModule_ProvideAppConfigRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> roadmapServiceProvider,
      Provider<AppConfigMapper> mapperProvider) {
    return new RemoteModule_ProvideAppConfigRemote$travelMainRoadmap_releaseFactory(module, roadmapServiceProvider, mapperProvider);
  }

  public static AppConfigRemoteDataStore provideAppConfigRemote$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService roadmapService, AppConfigMapper mapper) {
    // Null results from the module stop here with this message.
    return Objects.requireNonNull(instance.provideAppConfigRemote$travelMainRoadmap_release(roadmapService, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
