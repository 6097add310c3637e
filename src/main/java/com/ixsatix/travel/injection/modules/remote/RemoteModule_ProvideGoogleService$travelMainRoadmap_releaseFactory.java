/*
 * Builds a GoogleMapsService by passing a Context and a CustomHostInterceptor to RemoteModule's
 * provideGoogleService$travelMainRoadmap_release. Both providers are stored at construction and
 * read only inside get(). get() hands their values to the static method, which calls the module
 * and throws a NullPointerException if the module returns null.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.remote.google.maps.GoogleMapsService;

import java.util.Objects;

import javax.inject.Provider;

import app.network.CustomHostInterceptor;

public final class RemoteModule_ProvideGoogleService$travelMainRoadmap_releaseFactory
    implements Provider<GoogleMapsService> {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CustomHostInterceptor> setUseProxyInterceptorProvider;

  public RemoteModule_ProvideGoogleService$travelMainRoadmap_releaseFactory(
      RemoteModule module,
      Provider<Context> contextProvider,
      Provider<CustomHostInterceptor> setUseProxyInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.setUseProxyInterceptorProvider = setUseProxyInterceptorProvider;
  }

  public static RemoteModule_ProvideGoogleService$travelMainRoadmap_releaseFactory create(
      RemoteModule module,
      Provider<Context> contextProvider,
      Provider<CustomHostInterceptor> setUseProxyInterceptorProvider) {
    // Performs no checks on its arguments, so a null provider shows up only when get() calls it.
    return new RemoteModule_ProvideGoogleService$travelMainRoadmap_releaseFactory(
        module, contextProvider, setUseProxyInterceptorProvider);
  }

  public static GoogleMapsService provideGoogleService$travelMainRoadmap_release(
      RemoteModule instance, Context context, CustomHostInterceptor setUseProxyInterceptor) {
    return Objects.requireNonNull(
        instance.provideGoogleService$travelMainRoadmap_release(
            context, setUseProxyInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GoogleMapsService get() {
    // The context is fetched before the interceptor. Each call repeats both lookups and the module
    // call, and no instance is kept between calls.
    return provideGoogleService$travelMainRoadmap_release(
        module, contextProvider.get(), setUseProxyInterceptorProvider.get());
  }
}
