/*
 * Builds a GooglePlaceAutocompleteRemoteDataStore from five dependencies: a GoogleMapsService, a
 * CustomHostInterceptor, a TimeoutBackoff, a PlaceAutocompleteMapper and a PlaceRequestTypeMapper.
 * It passes them, with the stored RemoteModule, to the module's provide method. get() resolves all
 * five providers on each call, and the static method rejects a null result. The first three types
 * match those of the directions factory in this package; this factory adds a second mapper.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.place.GooglePlaceAutocompleteRemoteDataStore;
import com.ixsatix.travel.remote.google.maps.GoogleMapsService;

import app.places.TimeoutBackoff;

import java.util.Objects;

import javax.inject.Provider;

import app.google.PlaceAutocompleteMapper;
import app.google.PlaceRequestTypeMapper;

import app.network.CustomHostInterceptor;

public final class RemoteModule_ProvideGooglePlaceAutocompleteRemote$travelMainRoadmap_releaseFactory implements Provider<GooglePlaceAutocompleteRemoteDataStore> {
  private final RemoteModule module;

  private final Provider<GoogleMapsService> serviceProvider;

  /**
   * Yields the CustomHostInterceptor, which is given to the module right after the service.
   */
  private final Provider<CustomHostInterceptor> setUseProxyInterceptorProvider;

  /**
   * Yields the TimeoutBackoff, which is given to the module third.
   */
  private final Provider<TimeoutBackoff> shouldUseProxyProvider;

  private final Provider<PlaceAutocompleteMapper> mapperProvider;

  /**
   * Yields the PlaceRequestTypeMapper, given last as the module's paramMapper; it is distinct from
   * the PlaceAutocompleteMapper passed before it.
   */
  private final Provider<PlaceRequestTypeMapper> paramMapperProvider;

  public RemoteModule_ProvideGooglePlaceAutocompleteRemote$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<GoogleMapsService> serviceProvider,
      Provider<CustomHostInterceptor> setUseProxyInterceptorProvider,
      Provider<TimeoutBackoff> shouldUseProxyProvider,
      Provider<PlaceAutocompleteMapper> mapperProvider,
      Provider<PlaceRequestTypeMapper> paramMapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.setUseProxyInterceptorProvider = setUseProxyInterceptorProvider;
    this.shouldUseProxyProvider = shouldUseProxyProvider;
    this.mapperProvider = mapperProvider;
    this.paramMapperProvider = paramMapperProvider;
  }

  @Override
  public GooglePlaceAutocompleteRemoteDataStore get() {
    // All five providers are resolved left to right before the module is called. If one throws,
    // the later ones are not read and no store is built.
    return provideGooglePlaceAutocompleteRemote$travelMainRoadmap_release(module, serviceProvider.get(), setUseProxyInterceptorProvider.get(), shouldUseProxyProvider.get(), mapperProvider.get(), paramMapperProvider.get());
  }

  public static RemoteModule_ProvideGooglePlaceAutocompleteRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<GoogleMapsService> serviceProvider,
      Provider<CustomHostInterceptor> setUseProxyInterceptorProvider,
      Provider<TimeoutBackoff> shouldUseProxyProvider,
      Provider<PlaceAutocompleteMapper> mapperProvider,
      Provider<PlaceRequestTypeMapper> paramMapperProvider) {
    // Takes exactly the constructor's arguments in the same order and returns a new factory on
    // each call.
    return new RemoteModule_ProvideGooglePlaceAutocompleteRemote$travelMainRoadmap_releaseFactory(module, serviceProvider, setUseProxyInterceptorProvider, shouldUseProxyProvider, mapperProvider, paramMapperProvider);
  }

  public static GooglePlaceAutocompleteRemoteDataStore provideGooglePlaceAutocompleteRemote$travelMainRoadmap_release(
      RemoteModule instance, GoogleMapsService service,
      CustomHostInterceptor setUseProxyInterceptor, TimeoutBackoff shouldUseProxy,
      PlaceAutocompleteMapper mapper, PlaceRequestTypeMapper paramMapper) {
    // Throws NullPointerException with this message if the module returns null; the inputs pass
    // through unchecked.
    return Objects.requireNonNull(instance.provideGooglePlaceAutocompleteRemote$travelMainRoadmap_release(service, setUseProxyInterceptor, shouldUseProxy, mapper, paramMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
