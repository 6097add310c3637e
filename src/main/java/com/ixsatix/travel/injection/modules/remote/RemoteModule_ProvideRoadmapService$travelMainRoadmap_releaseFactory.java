/*
 * Produces the RoadmapService that the other factories in this package take as input, by passing a
 * Context, a MerchantHeaderInterceptor and an okhttp3 Cache to RemoteModule. get resolves the
 * three inputs, and the static helper calls the module with them in that order and throws instead
 * of returning null.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;

import app.network.MerchantHeaderInterceptor;

public final class RemoteModule_ProvideRoadmapService$travelMainRoadmap_releaseFactory implements Provider<RoadmapService> {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the MerchantHeaderInterceptor that is passed as the second module argument.
   */
  private final Provider<MerchantHeaderInterceptor> roadmapInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public RemoteModule_ProvideRoadmapService$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<Context> contextProvider, Provider<MerchantHeaderInterceptor> roadmapInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.roadmapInterceptorProvider = roadmapInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RoadmapService get() {
    // Context, interceptor and cache are resolved left to right before the module runs. A failure
    // in any of them means no service is built on this call, and a later call tries all three
    // again.
    return provideRoadmapService$travelMainRoadmap_release(module, contextProvider.get(), roadmapInterceptorProvider.get(), cacheProvider.get());
  }

  public static RemoteModule_ProvideRoadmapService$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<Context> contextProvider,
      Provider<MerchantHeaderInterceptor> roadmapInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new RemoteModule_ProvideRoadmapService$travelMainRoadmap_releaseFactory(module, contextProvider, roadmapInterceptorProvider, cacheProvider);
  }

  public static RoadmapService provideRoadmapService$travelMainRoadmap_release(RemoteModule instance,
      Context context, MerchantHeaderInterceptor roadmapInterceptor, Cache cache) {
    return Objects.requireNonNull(instance.provideRoadmapService$travelMainRoadmap_release(context, roadmapInterceptor, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
