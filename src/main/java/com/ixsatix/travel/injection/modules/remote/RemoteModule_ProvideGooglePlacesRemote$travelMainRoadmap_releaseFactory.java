/*
 * Builds a GooglePlacesRemoteDatastore by passing a Context, a GoogleMapsService, a
 * CustomHostInterceptor, a TimeoutBackoff and four mappers to RemoteModule's
 * provideGooglePlacesRemote$travelMainRoadmap_release. The constructor and create only store the
 * module and the eight providers, and nothing is read from them until get(). get() asks each
 * provider for a value and hands all of them to the static provide method. That method can also be
 * called directly with ready values, and it turns a null result from the module into a
 * NullPointerException. Nothing is cached, so every get() runs the providers and the module method
 * again.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.place.GooglePlacesRemoteDatastore;
import com.ixsatix.travel.remote.google.maps.GoogleMapsService;

import app.places.TimeoutBackoff;

import java.util.Objects;

import javax.inject.Provider;

import app.google.PlacePointMapper;
import app.google.PlaceDetailsMapper;
import app.google.PlaceDetailsFieldMapper;
import app.google.PlaceTypeMapper;

import app.network.CustomHostInterceptor;

public final class RemoteModule_ProvideGooglePlacesRemote$travelMainRoadmap_releaseFactory
    implements Provider<GooglePlacesRemoteDatastore> {
  /**
   * The module whose method builds the result. If it is null, get() first resolves all eight
   * providers and then fails with a NullPointerException when the method is invoked on it.
   */
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  /**
   * The GoogleMapsService factory in this package is a Provider of this same type, so it can be
   * passed here.
   */
  private final Provider<GoogleMapsService> serviceProvider;

  private final Provider<CustomHostInterceptor> setUseProxyInterceptorProvider;

  /**
   * The PlaceDetailsMapper factory in this package also takes a Provider of TimeoutBackoff, so a
   * single provider can feed both.
   */
  private final Provider<TimeoutBackoff> googleServiceShouldUseProxyProvider;

  private final Provider<PlaceDetailsMapper> mapperProvider;

  private final Provider<PlacePointMapper> nearbyMapperProvider;

  private final Provider<PlaceTypeMapper> placeTypeMapperProvider;

  private final Provider<PlaceDetailsFieldMapper> fieldsMapperProvider;

  public RemoteModule_ProvideGooglePlacesRemote$travelMainRoadmap_releaseFactory(
      RemoteModule module,
      Provider<Context> contextProvider,
      Provider<GoogleMapsService> serviceProvider,
      Provider<CustomHostInterceptor> setUseProxyInterceptorProvider,
      Provider<TimeoutBackoff> googleServiceShouldUseProxyProvider,
      Provider<PlaceDetailsMapper> mapperProvider,
      Provider<PlacePointMapper> nearbyMapperProvider,
      Provider<PlaceTypeMapper> placeTypeMapperProvider,
      Provider<PlaceDetailsFieldMapper> fieldsMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.setUseProxyInterceptorProvider = setUseProxyInterceptorProvider;
    this.googleServiceShouldUseProxyProvider = googleServiceShouldUseProxyProvider;
    this.mapperProvider = mapperProvider;
    this.nearbyMapperProvider = nearbyMapperProvider;
    this.placeTypeMapperProvider = placeTypeMapperProvider;
    this.fieldsMapperProvider = fieldsMapperProvider;
  }

  public static RemoteModule_ProvideGooglePlacesRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module,
      Provider<Context> contextProvider,
      Provider<GoogleMapsService> serviceProvider,
      Provider<CustomHostInterceptor> setUseProxyInterceptorProvider,
      Provider<TimeoutBackoff> googleServiceShouldUseProxyProvider,
      Provider<PlaceDetailsMapper> mapperProvider,
      Provider<PlacePointMapper> nearbyMapperProvider,
      Provider<PlaceTypeMapper> placeTypeMapperProvider,
      Provider<PlaceDetailsFieldMapper> fieldsMapperProvider) {
    return new RemoteModule_ProvideGooglePlacesRemote$travelMainRoadmap_releaseFactory(
        module,
        contextProvider,
        serviceProvider,
        setUseProxyInterceptorProvider,
        googleServiceShouldUseProxyProvider,
        mapperProvider,
        nearbyMapperProvider,
        placeTypeMapperProvider,
        fieldsMapperProvider);
  }

  public static GooglePlacesRemoteDatastore provideGooglePlacesRemote$travelMainRoadmap_release(
      RemoteModule instance,
      Context context,
      GoogleMapsService service,
      CustomHostInterceptor setUseProxyInterceptor,
      TimeoutBackoff googleServiceShouldUseProxy,
      PlaceDetailsMapper mapper,
      PlacePointMapper nearbyMapper,
      PlaceTypeMapper placeTypeMapper,
      PlaceDetailsFieldMapper fieldsMapper) {
    // requireNonNull throws a NullPointerException with this message when the module returns null,
    // so get() never hands back null.
    return Objects.requireNonNull(
        instance.provideGooglePlacesRemote$travelMainRoadmap_release(
            context,
            service,
            setUseProxyInterceptor,
            googleServiceShouldUseProxy,
            mapper,
            nearbyMapper,
            placeTypeMapper,
            fieldsMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GooglePlacesRemoteDatastore get() {
    // Java evaluates arguments left to right, so the context is fetched first and fieldsMapper
    // last. If a provider throws, the later providers and the module call are skipped. One get()
    // makes eight provider calls, so two get() calls make sixteen provider calls and two module
    // calls.
    return provideGooglePlacesRemote$travelMainRoadmap_release(
        module,
        contextProvider.get(),
        serviceProvider.get(),
        setUseProxyInterceptorProvider.get(),
        googleServiceShouldUseProxyProvider.get(),
        mapperProvider.get(),
        nearbyMapperProvider.get(),
        placeTypeMapperProvider.get(),
        fieldsMapperProvider.get());
  }
}
