/*
 * Produces a TripsRemoteDatastore from a Context, a RoadmapService and five mappers, all passed to
 * the stored RemoteModule. The constructor and create() only keep the eight references. get()
 * resolves the seven providers in declaration order and forwards the values, unchanged and in the
 * same order, to the static provide method. That method calls the module and throws a
 * NullPointerException if it returns null, so get() either returns a datastore or throws.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.trips.TripsRemoteDatastore;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

import app.google.PlaceTypeMapper;

import app.flight.mapper.AddressRequestMapper;
import app.flight.mapper.PublicTransportTripMapper;
import app.flight.mapper.RemoteTripMapper;

import app.requests.AmenitiesRequestMapper;

/**
 * Implements the raw Provider type, so code holding it only as Provider sees get() return Object;
 * the TripsRemoteDatastore return type is visible only through this class's own type.
 */
public final class RemoteModule_ProvideTripsRemote$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  /**
   * Each provider field maps by position onto one parameter of the module's provide method. Adding
   * a dependency means adding it at the same position in the constructor, create(), get() and the
   * static method.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RoadmapService> serviceProvider;

  private final Provider<RemoteTripMapper> tripsMapperProvider;

  private final Provider<AddressRequestMapper> addressRequestMapperProvider;

  private final Provider<AmenitiesRequestMapper> amenitiesMapperProvider;

  /**
   * This PlaceTypeMapper comes from the app.google package, not the places one used for the
   * Cylafen store. They are separate types that share a simple name.
   */
  private final Provider<PlaceTypeMapper> placeTypeMapperProvider;

  /**
   * Stored as prireTroRequestMapperProvider but typed PublicTransportTripMapper. It is
   * passed to the module last.
   */
  private final Provider<PublicTransportTripMapper> prireTroRequestMapperProvider;

  public RemoteModule_ProvideTripsRemote$travelMainRoadmap_releaseFactory(
      RemoteModule module,
      Provider<Context> contextProvider,
      Provider<RoadmapService> serviceProvider,
      Provider<RemoteTripMapper> tripsMapperProvider,
      Provider<AddressRequestMapper> addressRequestMapperProvider,
      Provider<AmenitiesRequestMapper> amenitiesMapperProvider,
      Provider<PlaceTypeMapper> placeTypeMapperProvider,
      Provider<PublicTransportTripMapper> prireTroRequestMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.tripsMapperProvider = tripsMapperProvider;
    this.addressRequestMapperProvider = addressRequestMapperProvider;
    this.amenitiesMapperProvider = amenitiesMapperProvider;
    this.placeTypeMapperProvider = placeTypeMapperProvider;
    this.prireTroRequestMapperProvider = prireTroRequestMapperProvider;
  }

  @Override
  public TripsRemoteDatastore get() {
    // Seven provider lookups run left to right on each call, and nothing is stored. Repeated get()
    // calls repeat the lookups and the module call, and an exception from any provider stops the
    // chain before the module is reached.
    return provideTripsRemote$travelMainRoadmap_release(
        module,
        contextProvider.get(),
        serviceProvider.get(),
        tripsMapperProvider.get(),
        addressRequestMapperProvider.get(),
        amenitiesMapperProvider.get(),
        placeTypeMapperProvider.get(),
        prireTroRequestMapperProvider.get());
  }

  /**
   * Same parameters and order as the constructor; it does not resolve or check any provider.
   */
  public static RemoteModule_ProvideTripsRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module,
      Provider<Context> contextProvider,
      Provider<RoadmapService> serviceProvider,
      Provider<RemoteTripMapper> tripsMapperProvider,
      Provider<AddressRequestMapper> addressRequestMapperProvider,
      Provider<AmenitiesRequestMapper> amenitiesMapperProvider,
      Provider<PlaceTypeMapper> placeTypeMapperProvider,
      Provider<PublicTransportTripMapper> prireTroRequestMapperProvider) {
    return new RemoteModule_ProvideTripsRemote$travelMainRoadmap_releaseFactory(
        module,
        contextProvider,
        serviceProvider,
        tripsMapperProvider,
        addressRequestMapperProvider,
        amenitiesMapperProvider,
        placeTypeMapperProvider,
        prireTroRequestMapperProvider);
  }

  /**
   * Usable with already-resolved values, bypassing the providers; the module receives all seven
   * arguments in the order given here.
   */
  public static TripsRemoteDatastore provideTripsRemote$travelMainRoadmap_release(
      RemoteModule module,
      Context context,
      RoadmapService service,
      RemoteTripMapper tripsMapper,
      AddressRequestMapper addressRequestMapper,
      AmenitiesRequestMapper amenitiesMapper,
      PlaceTypeMapper placeTypeMapper,
      PublicTransportTripMapper prireTroRequestMapper) {
    TripsRemoteDatastore datastore = module.provideTripsRemote$travelMainRoadmap_release(
        context,
        service,
        tripsMapper,
        addressRequestMapper,
        amenitiesMapper,
        placeTypeMapper,
        prireTroRequestMapper);
    // Rejects a null module result with a NullPointerException and this message, so get() never
    // hands out null.
    Objects.requireNonNull(datastore, "Cannot return null from a non-@Nullable @Provides method");
    return datastore;
  }
}
