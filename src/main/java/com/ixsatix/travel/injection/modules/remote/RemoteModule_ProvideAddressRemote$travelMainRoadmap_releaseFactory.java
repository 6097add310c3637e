/*
 * Builds an AddressRemoteDataStore from five inputs: an Android Context, an AddressMapper, a
 * GoogleMapsService, a PlaceDetailsAddressMapper and a GeocodeCoordinateMapper. The factory stores
 * RemoteModule and one provider per input. get() pulls all five in that order and hands them to
 * the static helper, which calls the module and throws when it returns null. The module method's
 * parameters are positional, so the argument order in get() and in the helper must stay aligned
 * with it.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.address.AddressRemoteDataStore;
import com.ixsatix.travel.remote.google.maps.GoogleMapsService;

import java.util.Objects;

import javax.inject.Provider;

import app.google.GeocodeCoordinateMapper;
import app.google.PlaceDetailsAddressMapper;

import addressmapping.AddressMapper;

public final class RemoteModule_ProvideAddressRemote$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the AddressMapper, the module's second argument.
   */
  private final Provider<AddressMapper> addressMapperProvider;

  private final Provider<GoogleMapsService> googleMapsServiceProvider;

  /**
   * Holds PlaceDetailsAddressMapper values despite the field's name; they become the module's
   * fourth argument.
   */
  private final Provider<PlaceDetailsAddressMapper> geocodeResponseMapperProvider;

  /**
   * Supplies the GeocodeCoordinateMapper, which is passed last.
   */
  private final Provider<GeocodeCoordinateMapper> geocodeCoordinateMapperProvider;

  /**
   * Stores references only; none of the providers is called during construction.
   */
  public RemoteModule_ProvideAddressRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<Context> contextProvider, Provider<AddressMapper> addressMapperProvider,
      Provider<GoogleMapsService> googleMapsServiceProvider,
      Provider<PlaceDetailsAddressMapper> geocodeResponseMapperProvider,
      Provider<GeocodeCoordinateMapper> geocodeCoordinateMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.googleMapsServiceProvider = googleMapsServiceProvider;
    this.geocodeResponseMapperProvider = geocodeResponseMapperProvider;
    this.geocodeCoordinateMapperProvider = geocodeCoordinateMapperProvider;
  }

  @Override
  public AddressRemoteDataStore get() {
    // Each of the five providers is asked once per call, left to right, and the module runs only
    // after all of them return.
    return provideAddressRemote$travelMainRoadmap_release(module, contextProvider.get(), addressMapperProvider.get(), googleMapsServiceProvider.get(), geocodeResponseMapperProvider.get(), geocodeCoordinateMapperProvider.get());
  }

  public static RemoteModule_ProvideAddressRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<Context> contextProvider,
      Provider<AddressMapper> addressMapperProvider,
      Provider<GoogleMapsService> googleMapsServiceProvider,
      Provider<PlaceDetailsAddressMapper> geocodeResponseMapperProvider,
      Provider<GeocodeCoordinateMapper> geocodeCoordinateMapperProvider) {
    return new RemoteModule_ProvideAddressRemote$travelMainRoadmap_releaseFactory(module, contextProvider, addressMapperProvider, googleMapsServiceProvider, geocodeResponseMapperProvider, geocodeCoordinateMapperProvider);
  }

  public static AddressRemoteDataStore provideAddressRemote$travelMainRoadmap_release(
      RemoteModule instance, Context context, AddressMapper addressMapper,
      GoogleMapsService googleMapsService, PlaceDetailsAddressMapper geocodeResponseMapper,
      GeocodeCoordinateMapper geocodeCoordinateMapper) {
    // NullPointerException with this message if the module returns null.
    return Objects.requireNonNull(instance.provideAddressRemote$travelMainRoadmap_release(context, addressMapper, googleMapsService, geocodeResponseMapper, geocodeCoordinateMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
