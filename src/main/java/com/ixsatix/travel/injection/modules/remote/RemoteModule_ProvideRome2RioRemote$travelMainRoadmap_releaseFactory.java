/*
 * Hands a Context and a Rome2RioMapper to RemoteModule to obtain a
 * Rome2RioPublicTransportOptionsRemoteDatastore. Unlike the stores built on RoadmapService in this
 * package, this one takes no service from the graph, only the Context and the mapper.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.transport.Rome2RioPublicTransportOptionsRemoteDatastore;

import java.util.Objects;

import javax.inject.Provider;

import app.transport.mapping.Rome2RioMapper;

public final class RemoteModule_ProvideRome2RioRemote$travelMainRoadmap_releaseFactory implements Provider<Rome2RioPublicTransportOptionsRemoteDatastore> {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Rome2RioMapper> mapperProvider;

  public RemoteModule_ProvideRome2RioRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<Context> contextProvider, Provider<Rome2RioMapper> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Rome2RioPublicTransportOptionsRemoteDatastore get() {
    // The Context is resolved before the mapper; if either provider throws, the module is not
    // called and nothing is returned.
    return provideRome2RioRemote$travelMainRoadmap_release(module, contextProvider.get(), mapperProvider.get());
  }

  public static RemoteModule_ProvideRome2RioRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<Context> contextProvider,
      Provider<Rome2RioMapper> mapperProvider) {
    return new RemoteModule_ProvideRome2RioRemote$travelMainRoadmap_releaseFactory(module, contextProvider, mapperProvider);
  }

  public static Rome2RioPublicTransportOptionsRemoteDatastore provideRome2RioRemote$travelMainRoadmap_release(
      RemoteModule instance, Context context, Rome2RioMapper mapper) {
    // A null store from the module stops here as a NullPointerException, so callers of get never
    // receive null.
    return Objects.requireNonNull(instance.provideRome2RioRemote$travelMainRoadmap_release(context, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
