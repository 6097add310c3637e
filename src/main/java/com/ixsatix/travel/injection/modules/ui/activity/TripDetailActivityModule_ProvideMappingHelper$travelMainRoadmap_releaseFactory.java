/*
 * Supplies a TripItemsMapper by collecting nine state mappers and two type mappers from their
 * providers and handing them to the module's provideMappingHelper method. The constructor and
 * create only store the module and the eleven providers, so nothing is resolved until get() runs.
 * get() then takes one value from each provider in declared order and delegates to the static
 * method, which calls the module and rejects a null result. Position alone links each value to a
 * module parameter, so the order here must match the module method.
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

import app.inject.providers.TripItemsMapper;

public final class TripDetailActivityModule_ProvideMappingHelper$travelMainRoadmap_releaseFactory implements Provider {
  /**
   * This is the module instance whose provideMappingHelper method does the real construction; it
   * is held for the life of this factory.
   */
  private final TripDetailActivityModule module;

  /**
   * The field names talk of use cases, but the declared types are state mappers, and the type
   * decides what is injected; this slot carries an EmptyStateMapper.
   */
  private final Provider<EmptyStateMapper> tripItemCarServiceStateUseCaseProvider;

  private final Provider<CarRentalStateMapper> tripItemCarRentalStateUseCaseProvider;

  private final Provider<DateRangeStateMapper> tripItemHotelStateUseCaseProvider;

  private final Provider<LoadingStateMapper> tripItemFlightStateUseCaseProvider;

  private final Provider<ErrorStateMapper> tripItemMeetingStateUseCaseProvider;

  private final Provider<SuccessStateMapper> tripItemOfficeStateUseCaseProvider;

  private final Provider<ReadyStateMapper> tripItemPublicTransportStateUseCaseProvider;

  private final Provider<PlaceTypeStateMapper> tripItemPlaceStateUseCaseProvider;

  private final Provider<TrainStateMapper> tripItemTrainStateUseCaseProvider;

  /**
   * Names and element types differ here too: this slot carries a SegmentTypeMapper and the next
   * one an ActionMapper.
   */
  private final Provider<SegmentTypeMapper> publicTransportTypeMapperProvider;

  private final Provider<ActionMapper> placePresentationTypeMapperProvider;

  /**
   * The constructor stores the providers without calling them, so building this factory creates no
   * mapper, and a failing provider only fails later inside get().
   */
  public TripDetailActivityModule_ProvideMappingHelper$travelMainRoadmap_releaseFactory(
      TripDetailActivityModule module,
      Provider<EmptyStateMapper> tripItemCarServiceStateUseCaseProvider,
      Provider<CarRentalStateMapper> tripItemCarRentalStateUseCaseProvider,
      Provider<DateRangeStateMapper> tripItemHotelStateUseCaseProvider,
      Provider<LoadingStateMapper> tripItemFlightStateUseCaseProvider,
      Provider<ErrorStateMapper> tripItemMeetingStateUseCaseProvider,
      Provider<SuccessStateMapper> tripItemOfficeStateUseCaseProvider,
      Provider<ReadyStateMapper> tripItemPublicTransportStateUseCaseProvider,
      Provider<PlaceTypeStateMapper> tripItemPlaceStateUseCaseProvider,
      Provider<TrainStateMapper> tripItemTrainStateUseCaseProvider,
      Provider<SegmentTypeMapper> publicTransportTypeMapperProvider,
      Provider<ActionMapper> placePresentationTypeMapperProvider) {
    this.module = module;
    this.tripItemCarServiceStateUseCaseProvider = tripItemCarServiceStateUseCaseProvider;
    this.tripItemCarRentalStateUseCaseProvider = tripItemCarRentalStateUseCaseProvider;
    this.tripItemHotelStateUseCaseProvider = tripItemHotelStateUseCaseProvider;
    this.tripItemFlightStateUseCaseProvider = tripItemFlightStateUseCaseProvider;
    this.tripItemMeetingStateUseCaseProvider = tripItemMeetingStateUseCaseProvider;
    this.tripItemOfficeStateUseCaseProvider = tripItemOfficeStateUseCaseProvider;
    this.tripItemPublicTransportStateUseCaseProvider = tripItemPublicTransportStateUseCaseProvider;
    this.tripItemPlaceStateUseCaseProvider = tripItemPlaceStateUseCaseProvider;
    this.tripItemTrainStateUseCaseProvider = tripItemTrainStateUseCaseProvider;
    this.publicTransportTypeMapperProvider = publicTransportTypeMapperProvider;
    this.placePresentationTypeMapperProvider = placePresentationTypeMapperProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order,
   * EmptyStateMapper first and ActionMapper last. If one throws, the ones after it are not called
   * and no mapper is built. Nothing is cached, so a second call repeats all eleven lookups.
   */
  @Override
  public TripItemsMapper get() {
    return provideMappingHelper$travelMainRoadmap_release(module, tripItemCarServiceStateUseCaseProvider.get(), tripItemCarRentalStateUseCaseProvider.get(), tripItemHotelStateUseCaseProvider.get(), tripItemFlightStateUseCaseProvider.get(), tripItemMeetingStateUseCaseProvider.get(), tripItemOfficeStateUseCaseProvider.get(), tripItemPublicTransportStateUseCaseProvider.get(), tripItemPlaceStateUseCaseProvider.get(), tripItemTrainStateUseCaseProvider.get(), publicTransportTypeMapperProvider.get(), placePresentationTypeMapperProvider.get());
  }

  /**
   * This is equivalent to the constructor. Every provider slot has its own element type, so
   * passing two of them in swapped positions is a compile error rather than a silent mix-up.
   */
  public static TripDetailActivityModule_ProvideMappingHelper$travelMainRoadmap_releaseFactory create(
      TripDetailActivityModule module,
      Provider<EmptyStateMapper> tripItemCarServiceStateUseCaseProvider,
      Provider<CarRentalStateMapper> tripItemCarRentalStateUseCaseProvider,
      Provider<DateRangeStateMapper> tripItemHotelStateUseCaseProvider,
      Provider<LoadingStateMapper> tripItemFlightStateUseCaseProvider,
      Provider<ErrorStateMapper> tripItemMeetingStateUseCaseProvider,
      Provider<SuccessStateMapper> tripItemOfficeStateUseCaseProvider,
      Provider<ReadyStateMapper> tripItemPublicTransportStateUseCaseProvider,
      Provider<PlaceTypeStateMapper> tripItemPlaceStateUseCaseProvider,
      Provider<TrainStateMapper> tripItemTrainStateUseCaseProvider,
      Provider<SegmentTypeMapper> publicTransportTypeMapperProvider,
      Provider<ActionMapper> placePresentationTypeMapperProvider) {
    return new TripDetailActivityModule_ProvideMappingHelper$travelMainRoadmap_releaseFactory(module, tripItemCarServiceStateUseCaseProvider, tripItemCarRentalStateUseCaseProvider, tripItemHotelStateUseCaseProvider, tripItemFlightStateUseCaseProvider, tripItemMeetingStateUseCaseProvider, tripItemOfficeStateUseCaseProvider, tripItemPublicTransportStateUseCaseProvider, tripItemPlaceStateUseCaseProvider, tripItemTrainStateUseCaseProvider, publicTransportTypeMapperProvider, placePresentationTypeMapperProvider);
  }

  /**
   * This can be used without a factory when the eleven mappers are already in hand; the values go
   * to the module method in the same order as the parameters here.
   */
  public static TripItemsMapper provideMappingHelper$travelMainRoadmap_release(
      TripDetailActivityModule instance, EmptyStateMapper tripItemCarServiceStateUseCase,
      CarRentalStateMapper tripItemCarRentalStateUseCase,
      DateRangeStateMapper tripItemHotelStateUseCase,
      LoadingStateMapper tripItemFlightStateUseCase,
      ErrorStateMapper tripItemMeetingStateUseCase,
      SuccessStateMapper tripItemOfficeStateUseCase,
      ReadyStateMapper tripItemPublicTransportStateUseCase,
      PlaceTypeStateMapper tripItemPlaceStateUseCase,
      TrainStateMapper tripItemTrainStateUseCase, SegmentTypeMapper publicTransportTypeMapper,
      ActionMapper placePresentationTypeMapper) {
    // A null from the module method throws a NullPointerException with this message, so callers of
    // get() never receive a null TripItemsMapper.
    return Objects.requireNonNull(instance.provideMappingHelper$travelMainRoadmap_release(tripItemCarServiceStateUseCase, tripItemCarRentalStateUseCase, tripItemHotelStateUseCase, tripItemFlightStateUseCase, tripItemMeetingStateUseCase, tripItemOfficeStateUseCase, tripItemPublicTransportStateUseCase, tripItemPlaceStateUseCase, tripItemTrainStateUseCase, publicTransportTypeMapper, placePresentationTypeMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
