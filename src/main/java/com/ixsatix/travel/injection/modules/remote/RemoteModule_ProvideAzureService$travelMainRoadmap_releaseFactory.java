/*
 * Creates an AzureService from an Android Context and an OkHttp Cache through RemoteModule. get()
 * fetches both values, then the static helper calls the module and throws NullPointerException if
 * it returns null. No service is stored here, so each get() calls the module again.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.remote.azure.AzureService;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RemoteModule_ProvideAzureService$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  /**
   * OkHttp response cache handed to the module as the second argument.
   */
  private final Provider<Cache> cacheProvider;

  public RemoteModule_ProvideAzureService$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<Context> contextProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AzureService get() {
    // The Context is fetched before the cache.
    return provideAzureService$travelMainRoadmap_release(module, contextProvider.get(), cacheProvider.get());
  }

  public static RemoteModule_ProvideAzureService$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider) {
    return new RemoteModule_ProvideAzureService$travelMainRoadmap_releaseFactory(module, contextProvider, cacheProvider);
  }

  public static AzureService provideAzureService$travelMainRoadmap_release(RemoteModule instance,
      Context context, Cache cache) {
    // A null service from the module is rejected here with this message.
    return Objects.requireNonNull(instance.provideAzureService$travelMainRoadmap_release(context, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
