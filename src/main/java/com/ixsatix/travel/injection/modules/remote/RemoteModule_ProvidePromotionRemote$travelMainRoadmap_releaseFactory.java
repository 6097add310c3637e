/*
 * Builds a PromotionRemoteDataStore by resolving a RoadmapService and a PromotionMapper, then
 * passing both with the held RemoteModule to its provider method. The static helper can also be
 * called directly with values already resolved, and it stops a null result from getting out.
 */
package com.ixsatix.travel.injection.modules.remote;

import app.promotion2.PromotionMapper;

import com.ixsatix.travel.enterprise.repository.promotion.PromotionRemoteDataStore;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvidePromotionRemote$travelMainRoadmap_releaseFactory implements Provider<PromotionRemoteDataStore> {
  private final RemoteModule module;

  private final Provider<RoadmapService> serviceProvider;

  private final Provider<PromotionMapper> mapperProvider;

  public RemoteModule_ProvidePromotionRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<RoadmapService> serviceProvider, Provider<PromotionMapper> mapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PromotionRemoteDataStore get() {
    // Arguments are evaluated left to right, so the service is fetched before the mapper; if
    // either provider throws, the module is never called.
    return providePromotionRemote$travelMainRoadmap_release(module, serviceProvider.get(), mapperProvider.get());
  }

  public static RemoteModule_ProvidePromotionRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> serviceProvider,
      Provider<PromotionMapper> mapperProvider) {
    return new RemoteModule_ProvidePromotionRemote$travelMainRoadmap_releaseFactory(module, serviceProvider, mapperProvider);
  }

  public static PromotionRemoteDataStore providePromotionRemote$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService service, PromotionMapper mapper) {
    // Returns the module's store unchanged when it is non-null; a null raises NullPointerException
    // here.
    return Objects.requireNonNull(instance.providePromotionRemote$travelMainRoadmap_release(service, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
