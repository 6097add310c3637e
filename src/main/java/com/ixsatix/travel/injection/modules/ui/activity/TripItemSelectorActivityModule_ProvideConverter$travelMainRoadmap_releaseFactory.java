/*
 * Builds a TripItemMappingHelper for the trip item selector screen by handing nine state mappers
 * and two type mappers to TripItemSelectorActivityModule's converter provide method. The
 * constructor or create() stores the module and one Provider per dependency, and nothing is
 * resolved at that point. Each get() pulls one instance from every provider, in field order, and
 * passes them to the static provideConverter method. That method calls the module and rejects a
 * null result. Callers that already hold the eleven instances can call the static method directly
 * and skip the providers.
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

/**
 * Keeps no built helper between calls: each get() reaches the module again, so any reuse of one
 * helper has to come from the module or from whoever wraps this provider.
 */
public final class TripItemSelectorActivityModule_ProvideConverter$travelMainRoadmap_releaseFactory implements Provider {
  /**
   * The module whose provide method does the construction; it is only dereferenced inside the
   * static method, so a null module fails with NullPointerException at the first get(), not here.
   */
  private final TripItemSelectorActivityModule module;

  /**
   * The eleven provider fields are kept unresolved, and each stands for one argument slot of the
   * module method; arguments are matched by position, so the order here, in get(), in the static
   * method and in the module call must stay aligned.
   */
  private final Provider<EmptyStateMapper> tripItemCarServiceStateUseCaseProvider;

  private final Provider<CarRentalStateMapper> tripItemCarRentalStateUseCaseProvider;

  private final Provider<DateRangeStateMapper> tripItemHotelStateUseCaseProvider;

  private final Provider<LoadingStateMapper> tripItemFlightStateUseCaseProvider;

  private final Provider<PlaceTypeStateMapper> tripItemPlaceStateUseCaseProvider;

  private final Provider<ErrorStateMapper> tripItemMeetingStateUseCaseProvider;

  private final Provider<SuccessStateMapper> tripItemOfficeStateUseCaseProvider;

  private final Provider<ReadyStateMapper> tripItemPublicTransportStateUseCaseProvider;

  private final Provider<TrainStateMapper> tripItemTrainStateUseCaseProvider;

  /**
   * The two type mappers come last in every argument list, after the nine state mappers.
   */
  private final Provider<SegmentTypeMapper> publicTransportTypeMapperProvider;

  private final Provider<ActionMapper> placePresentationTypeMapperProvider;

  public TripItemSelectorActivityModule_ProvideConverter$travelMainRoadmap_releaseFactory(
      TripItemSelectorActivityModule module,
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
    // Stores references only; no provider is called and nothing is null-checked, so a missing
    // dependency surfaces at get() time.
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
   * Static equivalent of the constructor, taking the same twelve arguments in the same order.
   */
  public static TripItemSelectorActivityModule_ProvideConverter$travelMainRoadmap_releaseFactory create(
      TripItemSelectorActivityModule module,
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
    return new TripItemSelectorActivityModule_ProvideConverter$travelMainRoadmap_releaseFactory(
          module,
        tripItemCarServiceStateUseCaseProvider,
        tripItemCarRentalStateUseCaseProvider,
        tripItemHotelStateUseCaseProvider,
        tripItemFlightStateUseCaseProvider,
        tripItemPlaceStateUseCaseProvider,
        tripItemMeetingStateUseCaseProvider,
        tripItemOfficeStateUseCaseProvider,
        tripItemPublicTransportStateUseCaseProvider,
        tripItemTrainStateUseCaseProvider,
        publicTransportTypeMapperProvider,
        placePresentationTypeMapperProvider);
  }

  /**
   * Passes the eleven already-resolved instances to the module unchanged and in the same order,
   * then checks the result, so callers using instances instead of providers keep the non-null
   * guarantee.
   */
  public static TripItemMappingHelper provideConverter$travelMainRoadmap_release(
      TripItemSelectorActivityModule module,
      EmptyStateMapper tripItemCarServiceStateUseCase,
      CarRentalStateMapper tripItemCarRentalStateUseCase,
      DateRangeStateMapper tripItemHotelStateUseCase,
      LoadingStateMapper tripItemFlightStateUseCase,
      PlaceTypeStateMapper tripItemPlaceStateUseCase,
      ErrorStateMapper tripItemMeetingStateUseCase,
      SuccessStateMapper tripItemOfficeStateUseCase,
      ReadyStateMapper tripItemPublicTransportStateUseCase,
      TrainStateMapper tripItemTrainStateUseCase,
      SegmentTypeMapper publicTransportTypeMapper,
      ActionMapper placePresentationTypeMapper) {
    TripItemMappingHelper provided =
        module.provideConverter$travelMainRoadmap_release(
            tripItemCarServiceStateUseCase,
            tripItemCarRentalStateUseCase,
            tripItemHotelStateUseCase,
            tripItemFlightStateUseCase,
            tripItemPlaceStateUseCase,
            tripItemMeetingStateUseCase,
            tripItemOfficeStateUseCase,
            tripItemPublicTransportStateUseCase,
            tripItemTrainStateUseCase,
            publicTransportTypeMapper,
            placePresentationTypeMapper);
    // A null from the module becomes a NullPointerException carrying this message, so get() never
    // hands null onward.
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Resolves a full set of dependencies on every call; whether those instances are new or shared
   * is decided by the providers passed in, not here.
   */
  @Override
  public TripItemMappingHelper get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order; if,
    // say, the fourth (tripItemFlightStateUseCaseProvider) throws, the remaining seven are never
    // asked and the module is not called.
    return provideConverter$travelMainRoadmap_release(
        module,
        tripItemCarServiceStateUseCaseProvider.get(),
        tripItemCarRentalStateUseCaseProvider.get(),
        tripItemHotelStateUseCaseProvider.get(),
        tripItemFlightStateUseCaseProvider.get(),
        tripItemPlaceStateUseCaseProvider.get(),
        tripItemMeetingStateUseCaseProvider.get(),
        tripItemOfficeStateUseCaseProvider.get(),
        tripItemPublicTransportStateUseCaseProvider.get(),
        tripItemTrainStateUseCaseProvider.get(),
        publicTransportTypeMapperProvider.get(),
        placePresentationTypeMapperProvider.get());
  }
}
