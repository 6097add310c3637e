/*
 * Supplies an ItineraryView through the AddTrainFragmentModule. The factory stores the module and
 * eleven providers: the view, the place autocomplete and place details use cases, the add-train
 * use case, the coordinate, address and train-details mappers, two recent-location-search use
 * cases, their mapper and a UiThread. Each get() resolves every provider and passes the values to
 * the static helper. The helper calls the module's providePresenter$travelMainRoadmap_release and
 * throws a NullPointerException on a null result.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import app.itinerary.ItineraryPresenterView;

import com.ixsatix.travel.injection.modules.ui.UiThread;

import java.util.Objects;

import javax.inject.Provider;

import inject.providers.first.TripMapper;
import inject.providers.first.CoordinateMapper;

import app.place.usecase.GetGooglePlaceDetailsUseCase;
import app.place.usecase.GetPlaceAutocompleteUseCase;

import recentlocation.GetRecentLocationSearchRxUseCase;

import app.injection.factory.AddTrainUseCase;

import app.train.TrainDetailsMapper;

import recentlocation.GetRecentLocationSearchUseCase;

import app.mapping5.RecentLocationSearchMapper;

import app.itinerary.ItineraryView;

public final class AddTrainFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<ItineraryView> {
  private final AddTrainFragmentModule module;

  /**
   * Typed ItineraryPresenterView. The train view factory in this package implements Provider of
   * exactly this type, building it from an AddTrainFragment.
   */
  private final Provider<ItineraryPresenterView> viewProvider;

  private final Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider;

  private final Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider;

  private final Provider<AddTrainUseCase> addTrainUseCaseProvider;

  private final Provider<CoordinateMapper> coordinateMapperProvider;

  private final Provider<TripMapper> addressMapperProvider;

  private final Provider<TrainDetailsMapper> addTrainMapperProvider;

  private final Provider<GetRecentLocationSearchUseCase> getRecentSearchUseCaseProvider;

  private final Provider<GetRecentLocationSearchRxUseCase> updateRecentSearchUseCaseProvider;

  private final Provider<RecentLocationSearchMapper> recentLocationSearchMapperProvider;

  /**
   * The UiThread is the last argument passed to the module. It is resolved like the other
   * dependencies, on every get() call.
   */
  private final Provider<UiThread> schedulerProvider;

  /**
   * Keeps each provider without calling it or checking it for null, so any dependency problem only
   * shows when get() runs.
   */
  public AddTrainFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      AddTrainFragmentModule module,
      Provider<ItineraryPresenterView> viewProvider,
      Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider,
      Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider,
      Provider<AddTrainUseCase> addTrainUseCaseProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<TripMapper> addressMapperProvider,
      Provider<TrainDetailsMapper> addTrainMapperProvider,
      Provider<GetRecentLocationSearchUseCase> getRecentSearchUseCaseProvider,
      Provider<GetRecentLocationSearchRxUseCase> updateRecentSearchUseCaseProvider,
      Provider<RecentLocationSearchMapper> recentLocationSearchMapperProvider,
      Provider<UiThread> schedulerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getPlaceAutocompleteUseCaseProvider = getPlaceAutocompleteUseCaseProvider;
    this.getGooglePlaceDetailsUseCaseProvider = getGooglePlaceDetailsUseCaseProvider;
    this.addTrainUseCaseProvider = addTrainUseCaseProvider;
    this.coordinateMapperProvider = coordinateMapperProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.addTrainMapperProvider = addTrainMapperProvider;
    this.getRecentSearchUseCaseProvider = getRecentSearchUseCaseProvider;
    this.updateRecentSearchUseCaseProvider = updateRecentSearchUseCaseProvider;
    this.recentLocationSearchMapperProvider = recentLocationSearchMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ItineraryView get() {
    // Unlike the rental-car factory, the add-train use case is resolved before the mappers. The
    // order follows this class's fields and the module method's parameters, and all eleven calls
    // finish before the module runs.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getPlaceAutocompleteUseCaseProvider.get(), getGooglePlaceDetailsUseCaseProvider.get(), addTrainUseCaseProvider.get(), coordinateMapperProvider.get(), addressMapperProvider.get(), addTrainMapperProvider.get(), getRecentSearchUseCaseProvider.get(), updateRecentSearchUseCaseProvider.get(), recentLocationSearchMapperProvider.get(), schedulerProvider.get());
  }

  /**
   * Gives the same result as the constructor with the same twelve arguments in the same order.
   */
  public static AddTrainFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      AddTrainFragmentModule module,
      Provider<ItineraryPresenterView> viewProvider,
      Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider,
      Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider,
      Provider<AddTrainUseCase> addTrainUseCaseProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<TripMapper> addressMapperProvider,
      Provider<TrainDetailsMapper> addTrainMapperProvider,
      Provider<GetRecentLocationSearchUseCase> getRecentSearchUseCaseProvider,
      Provider<GetRecentLocationSearchRxUseCase> updateRecentSearchUseCaseProvider,
      Provider<RecentLocationSearchMapper> recentLocationSearchMapperProvider,
      Provider<UiThread> schedulerProvider) {
    return new AddTrainFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getPlaceAutocompleteUseCaseProvider, getGooglePlaceDetailsUseCaseProvider, addTrainUseCaseProvider, coordinateMapperProvider, addressMapperProvider, addTrainMapperProvider, getRecentSearchUseCaseProvider, updateRecentSearchUseCaseProvider, recentLocationSearchMapperProvider, schedulerProvider);
  }

  /**
   * Builds the presenter from already-resolved values, so it can be called without the factory or
   * its providers.
   */
  public static ItineraryView providePresenter$travelMainRoadmap_release(
      AddTrainFragmentModule instance,
      ItineraryPresenterView view,
      GetPlaceAutocompleteUseCase getPlaceAutocompleteUseCase,
      GetGooglePlaceDetailsUseCase getGooglePlaceDetailsUseCase,
      AddTrainUseCase addTrainUseCase,
      CoordinateMapper coordinateMapper,
      TripMapper addressMapper,
      TrainDetailsMapper addTrainMapper,
      GetRecentLocationSearchUseCase getRecentSearchUseCase,
      GetRecentLocationSearchRxUseCase updateRecentSearchUseCase,
      RecentLocationSearchMapper recentLocationSearchMapper,
      UiThread scheduler) {
    // requireNonNull throws a NullPointerException with the message shown if the module returns
    // null, so get() returns a non-null ItineraryView or fails.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, getPlaceAutocompleteUseCase, getGooglePlaceDetailsUseCase, addTrainUseCase, coordinateMapper, addressMapper, addTrainMapper, getRecentSearchUseCase, updateRecentSearchUseCase, recentLocationSearchMapper, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
