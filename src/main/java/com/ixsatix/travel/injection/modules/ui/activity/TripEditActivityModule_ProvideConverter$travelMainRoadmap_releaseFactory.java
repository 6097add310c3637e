/*
 * Supplies a TripItemMappingHelper by collecting nine state mappers and two type mappers from
 * providers and passing them to the TripEditActivityModule's provideConverter method. The
 * constructor and create only keep references, and no provider is called until get(). get()
 * resolves each provider once, left to right, and routes the values through the static method,
 * which calls the module and turns a null result into a NullPointerException. The set of inputs
 * matches the TripItemsMapper factory for the detail module, but here the PlaceTypeStateMapper
 * sits fifth rather than eighth, so the two argument lists cannot be copied into each other
 * unchanged.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import java.util.Objects;

import javax.inject.Provider;

import inject.providers.first.ActionMapper;
import inject.providers.first.SegmentTypeMapper;

import app.tripstate.CarRentalStateMapper;
import app.tripstate.EmptyStateMapper;
import app.tripstate.LoadingStateMapper;
import app.tripstate.DateRangeStateMapper;
import app.tripstate.ErrorStateMapper;
import app.tripstate.SuccessStateMapper;
import app.tripstate.PlaceTypeStateMapper;
import app.tripstate.ReadyStateMapper;
import app.tripstate.TrainStateMapper;

import app.tripsummary.TripItemMappingHelper;

public final class TripEditActivityModule_ProvideConverter$travelMainRoadmap_releaseFactory implements Provider {
  /**
   * This is the module whose provideConverter method does the construction; this factory only
   * feeds it arguments.
   */
  private final TripEditActivityModule module;

  /**
   * The names speak of use cases, but the types are state mappers, and the type decides the
   * injection; this slot carries an EmptyStateMapper.
   */
  private final Provider<EmptyStateMapper> tripItemCarServiceStateUseCaseProvider;

  private final Provider<CarRentalStateMapper> tripItemCarRentalStateUseCaseProvider;

  private final Provider<DateRangeStateMapper> tripItemHotelStateUseCaseProvider;

  private final Provider<LoadingStateMapper> tripItemFlightStateUseCaseProvider;

  /**
   * PlaceTypeStateMapper sits here, fifth, after the LoadingStateMapper slot; keep this position
   * in the constructor, in create and in both provideConverter calls.
   */
  private final Provider<PlaceTypeStateMapper> tripItemPlaceStateUseCaseProvider;

  private final Provider<ErrorStateMapper> tripItemMeetingStateUseCaseProvider;

  private final Provider<SuccessStateMapper> tripItemOfficeStateUseCaseProvider;

  private final Provider<ReadyStateMapper> tripItemPublicTransportStateUseCaseProvider;

  private final Provider<TrainStateMapper> tripItemTrainStateUseCaseProvider;

  /**
   * This slot carries a SegmentTypeMapper and the next one an ActionMapper, whatever the field
   * names say.
   */
  private final Provider<SegmentTypeMapper> publicTransportTypeMapperProvider;

  private final Provider<ActionMapper> placePresentationTypeMapperProvider;

  /**
   * The constructor only stores references, so creating the factory builds no mapper and surfaces
   * no provider failure; failures appear later, from get().
   */
  public TripEditActivityModule_ProvideConverter$travelMainRoadmap_releaseFactory(
      TripEditActivityModule module,
      Provider<EmptyStateMapper> tripItemCarServiceStateUseCaseProvider,
      Provider<CarRentalStateMapper> tripItemCarRentalStateUseCaseProvider,
      Provider<DateRangeStateMapper> tripItemHotelStateUseCaseProvider,
      Provider<LoadingStateMapper> tripItemFlightStateUseCaseProvider,
      Provider<PlaceTypeStateMapper> tripItemPlaceStateUseCaseProvider,
      Provider<ErrorStateMapper> tripItemMeetingStateUseCaseProvider,
      Provider<SuccessStateMapper> tripItemOfficeStateUseCaseProvider,
      Provider<ReadyStateMapper> tripItemPublicTransportStateUseCaseProvider,
      Provider<TrainStateMapper> tripItemTrainStateUseCaseProvider,
      Provider<SegmentTypeMapper> publicTransportTypeMapperProvider,
      Provider<ActionMapper> placePresentationTypeMapperProvider) {
    this.module = module;
    this.tripItemCarServiceStateUseCaseProvider = tripItemCarServiceStateUseCaseProvider;
    this.tripItemCarRentalStateUseCaseProvider = tripItemCarRentalStateUseCaseProvider;
    this.tripItemHotelStateUseCaseProvider = tripItemHotelStateUseCaseProvider;
    this.tripItemFlightStateUseCaseProvider = tripItemFlightStateUseCaseProvider;
    this.tripItemPlaceStateUseCaseProvider = tripItemPlaceStateUseCaseProvider;
    this.tripItemMeetingStateUseCaseProvider = tripItemMeetingStateUseCaseProvider;
    this.tripItemOfficeStateUseCaseProvider = tripItemOfficeStateUseCaseProvider;
    this.tripItemPublicTransportStateUseCaseProvider = tripItemPublicTransportStateUseCaseProvider;
    this.tripItemTrainStateUseCaseProvider = tripItemTrainStateUseCaseProvider;
    this.publicTransportTypeMapperProvider = publicTransportTypeMapperProvider;
    this.placePresentationTypeMapperProvider = placePresentationTypeMapperProvider;
  }

  /**
   * Nothing is cached, so every call repeats all eleven provider lookups and the module call. The
   * arguments are evaluated in order, so if the TrainStateMapper provider throws at the ninth
   * lookup, the two type mapper providers after it are never asked.
   */
  @Override
  public TripItemMappingHelper get() {
    return provideConverter$travelMainRoadmap_release(module, tripItemCarServiceStateUseCaseProvider.get(), tripItemCarRentalStateUseCaseProvider.get(), tripItemHotelStateUseCaseProvider.get(), tripItemFlightStateUseCaseProvider.get(), tripItemPlaceStateUseCaseProvider.get(), tripItemMeetingStateUseCaseProvider.get(), tripItemOfficeStateUseCaseProvider.get(), tripItemPublicTransportStateUseCaseProvider.get(), tripItemTrainStateUseCaseProvider.get(), publicTransportTypeMapperProvider.get(), placePresentationTypeMapperProvider.get());
  }

  /**
   * This is equivalent to the constructor. Each slot has its own element type, so swapping two
   * providers fails to compile instead of mixing them up.
   */
  public static TripEditActivityModule_ProvideConverter$travelMainRoadmap_releaseFactory create(
      TripEditActivityModule module,
      Provider<EmptyStateMapper> tripItemCarServiceStateUseCaseProvider,
      Provider<CarRentalStateMapper> tripItemCarRentalStateUseCaseProvider,
      Provider<DateRangeStateMapper> tripItemHotelStateUseCaseProvider,
      Provider<LoadingStateMapper> tripItemFlightStateUseCaseProvider,
      Provider<PlaceTypeStateMapper> tripItemPlaceStateUseCaseProvider,
      Provider<ErrorStateMapper> tripItemMeetingStateUseCaseProvider,
      Provider<SuccessStateMapper> tripItemOfficeStateUseCaseProvider,
      Provider<ReadyStateMapper> tripItemPublicTransportStateUseCaseProvider,
      Provider<TrainStateMapper> tripItemTrainStateUseCaseProvider,
      Provider<SegmentTypeMapper> publicTransportTypeMapperProvider,
      Provider<ActionMapper> placePresentationTypeMapperProvider) {
    return new TripEditActivityModule_ProvideConverter$travelMainRoadmap_releaseFactory(module, tripItemCarServiceStateUseCaseProvider, tripItemCarRentalStateUseCaseProvider, tripItemHotelStateUseCaseProvider, tripItemFlightStateUseCaseProvider, tripItemPlaceStateUseCaseProvider, tripItemMeetingStateUseCaseProvider, tripItemOfficeStateUseCaseProvider, tripItemPublicTransportStateUseCaseProvider, tripItemTrainStateUseCaseProvider, publicTransportTypeMapperProvider, placePresentationTypeMapperProvider);
  }

  /**
   * Code that already holds the eleven mappers can build the helper here without providers, and
   * the null check still applies.
   */
  public static TripItemMappingHelper provideConverter$travelMainRoadmap_release(
      TripEditActivityModule instance, EmptyStateMapper tripItemCarServiceStateUseCase,
      CarRentalStateMapper tripItemCarRentalStateUseCase,
      DateRangeStateMapper tripItemHotelStateUseCase,
      LoadingStateMapper tripItemFlightStateUseCase,
      PlaceTypeStateMapper tripItemPlaceStateUseCase,
      ErrorStateMapper tripItemMeetingStateUseCase,
      SuccessStateMapper tripItemOfficeStateUseCase,
      ReadyStateMapper tripItemPublicTransportStateUseCase,
      TrainStateMapper tripItemTrainStateUseCase, SegmentTypeMapper publicTransportTypeMapper,
      ActionMapper placePresentationTypeMapper) {
    // A null from provideConverter raises a NullPointerException with this message before anything
    // is returned.
    return Objects.requireNonNull(instance.provideConverter$travelMainRoadmap_release(tripItemCarServiceStateUseCase, tripItemCarRentalStateUseCase, tripItemHotelStateUseCase, tripItemFlightStateUseCase, tripItemPlaceStateUseCase, tripItemMeetingStateUseCase, tripItemOfficeStateUseCase, tripItemPublicTransportStateUseCase, tripItemTrainStateUseCase, publicTransportTypeMapper, placePresentationTypeMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
