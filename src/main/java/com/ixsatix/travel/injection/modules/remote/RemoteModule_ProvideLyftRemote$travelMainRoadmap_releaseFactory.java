/*
 * Builds a LyftPublicTransportOptionsRemoteDatastore by giving the module's
 * provideLyftRemote$travelMainRoadmap_release a Context and a LyftCostEstimateMapper. Both come
 * from providers held since construction and are fetched only inside get(), context first. The
 * static method then calls the module and throws a NullPointerException if it returns null.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.transport.LyftPublicTransportOptionsRemoteDatastore;

import java.util.Objects;

import javax.inject.Provider;

import app.transport.mapping.LyftCostEstimateMapper;

public final class RemoteModule_ProvideLyftRemote$travelMainRoadmap_releaseFactory
    implements Provider<LyftPublicTransportOptionsRemoteDatastore> {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  /**
   * Yields the LyftCostEstimateMapper, which is passed to the module as its mapper argument.
   */
  private final Provider<LyftCostEstimateMapper> mapperProvider;

  public RemoteModule_ProvideLyftRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<Context> contextProvider, Provider<LyftCostEstimateMapper> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  public static RemoteModule_ProvideLyftRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<Context> contextProvider,
      Provider<LyftCostEstimateMapper> mapperProvider) {
    return new RemoteModule_ProvideLyftRemote$travelMainRoadmap_releaseFactory(module,
        contextProvider, mapperProvider);
  }

  public static LyftPublicTransportOptionsRemoteDatastore provideLyftRemote$travelMainRoadmap_release(
      RemoteModule instance, Context context, LyftCostEstimateMapper mapper) {
    return Objects.requireNonNull(
        instance.provideLyftRemote$travelMainRoadmap_release(context, mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LyftPublicTransportOptionsRemoteDatastore get() {
    // Each call repeats both lookups and the module call. The datastore is shared across calls
    // only if the module or the providers return a shared object.
    return provideLyftRemote$travelMainRoadmap_release(module, contextProvider.get(),
        mapperProvider.get());
  }
}
