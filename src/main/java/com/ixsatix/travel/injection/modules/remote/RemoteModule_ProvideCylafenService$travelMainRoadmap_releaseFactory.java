/*
 * Produces a CylafenService by asking the stored RemoteModule to build one from a Context and an
 * OkHttp Cache. get() resolves both providers on every call, context first, then passes them
 * through the static provide method, which throws if the module returns null.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.remote.cylafen.CylafenService;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Supplies the CylafenService from an Android Context and an OkHttp Cache. Both are obtained
 * through providers, only when get() is called.
 */
public final class RemoteModule_ProvideCylafenService$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  public RemoteModule_ProvideCylafenService$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CylafenService get() {
    // The context is resolved before the cache, so a failure from the context provider means the
    // cache provider is never called.
    return provideCylafenService$travelMainRoadmap_release(
        module, contextProvider.get(), cacheProvider.get());
  }

  public static RemoteModule_ProvideCylafenService$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider) {
    return new RemoteModule_ProvideCylafenService$travelMainRoadmap_releaseFactory(module, contextProvider, cacheProvider);
  }

  public static CylafenService provideCylafenService$travelMainRoadmap_release(
      RemoteModule module, Context context, Cache cache) {
    CylafenService service = module.provideCylafenService$travelMainRoadmap_release(context, cache);
    // Turns a null service into a NullPointerException carrying this message, so get() only ever
    // returns a non-null service.
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
