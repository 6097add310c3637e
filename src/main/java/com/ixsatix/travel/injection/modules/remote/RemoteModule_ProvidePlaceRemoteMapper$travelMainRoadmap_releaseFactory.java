/*
 * Builds the PlaceDetailsMapper that the module makes from a Context, a GoogleAddressMapper and a
 * TimeoutBackoff in providePlaceRemoteMapper$travelMainRoadmap_release. The providers are kept
 * from construction and read in get() in that order. The static method then calls the module and
 * throws a NullPointerException on a null result. This class is a Provider of PlaceDetailsMapper,
 * the type that the GooglePlacesRemoteDatastore factory in this package takes as its
 * mapperProvider.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import app.places.TimeoutBackoff;

import java.util.Objects;

import javax.inject.Provider;

import app.google.GoogleAddressMapper;
import app.google.PlaceDetailsMapper;

public final class RemoteModule_ProvidePlaceRemoteMapper$travelMainRoadmap_releaseFactory
    implements Provider<PlaceDetailsMapper> {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GoogleAddressMapper> googleAddressMapperProvider;

  /**
   * The TimeoutBackoff factory in this package supplies this same type, and the value is passed to
   * the module as googleServiceShouldUseProxy.
   */
  private final Provider<TimeoutBackoff> googleServiceShouldUseProxyProvider;

  public RemoteModule_ProvidePlaceRemoteMapper$travelMainRoadmap_releaseFactory(
      RemoteModule module,
      Provider<Context> contextProvider,
      Provider<GoogleAddressMapper> googleAddressMapperProvider,
      Provider<TimeoutBackoff> googleServiceShouldUseProxyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.googleAddressMapperProvider = googleAddressMapperProvider;
    this.googleServiceShouldUseProxyProvider = googleServiceShouldUseProxyProvider;
  }

  public static RemoteModule_ProvidePlaceRemoteMapper$travelMainRoadmap_releaseFactory create(
      RemoteModule module,
      Provider<Context> contextProvider,
      Provider<GoogleAddressMapper> googleAddressMapperProvider,
      Provider<TimeoutBackoff> googleServiceShouldUseProxyProvider) {
    return new RemoteModule_ProvidePlaceRemoteMapper$travelMainRoadmap_releaseFactory(
        module, contextProvider, googleAddressMapperProvider, googleServiceShouldUseProxyProvider);
  }

  public static PlaceDetailsMapper providePlaceRemoteMapper$travelMainRoadmap_release(
      RemoteModule instance,
      Context context,
      GoogleAddressMapper googleAddressMapper,
      TimeoutBackoff googleServiceShouldUseProxy) {
    return Objects.requireNonNull(
        instance.providePlaceRemoteMapper$travelMainRoadmap_release(
            context, googleAddressMapper, googleServiceShouldUseProxy),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlaceDetailsMapper get() {
    // Each get() makes three provider lookups and one module call. If the context provider throws,
    // the address mapper and the TimeoutBackoff are never requested.
    return providePlaceRemoteMapper$travelMainRoadmap_release(
        module,
        contextProvider.get(),
        googleAddressMapperProvider.get(),
        googleServiceShouldUseProxyProvider.get());
  }
}
