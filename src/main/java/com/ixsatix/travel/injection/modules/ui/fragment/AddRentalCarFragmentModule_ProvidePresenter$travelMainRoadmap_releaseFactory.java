/*
 * Supplies a TripPlanView through the AddRentalCarFragmentModule. The factory stores the module
 * and ten providers: the view (typed TripPlanPresenter), the place autocomplete and place details
 * use cases, the coordinate, address and rental-car mappers, the add-rental-car use case, two
 * recent-location-search use cases and their mapper. Each get() resolves all ten. The static
 * helper then forwards them to the module's providePresenter$travelMainRoadmap_release and rejects
 * a null result. Nothing is cached here, so every get() call repeats the whole resolution.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import java.util.Objects;

import javax.inject.Provider;

import inject.providers.first.TripMapper;
import inject.providers.first.CoordinateMapper;

import app.place.usecase.GetGooglePlaceDetailsUseCase;
import app.place.usecase.GetPlaceAutocompleteUseCase;

import recentlocation.GetRecentLocationSearchRxUseCase;

import booking.presenter.TripPlanPresenter;

import app.mapping.LocationMapper;

import app.injection.factory.AddRentalCarUseCase;

import recentlocation.GetRecentLocationSearchUseCase;

import app.mapping5.RecentLocationSearchMapper;

import booking.presenter.TripPlanView;

public final class AddRentalCarFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<TripPlanView> {
  private final AddRentalCarFragmentModule module;

  /**
   * Although typed TripPlanPresenter, this is passed as the view argument. The view factory for
   * this module in the same package implements Provider of that type, building it from an
   * AddRentalCarFragment.
   */
  private final Provider<TripPlanPresenter> viewProvider;

  private final Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider;

  private final Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider;

  private final Provider<CoordinateMapper> coordinateMapperProvider;

  private final Provider<TripMapper> addressMapperProvider;

  private final Provider<LocationMapper> addRentalCarMapperProvider;

  private final Provider<AddRentalCarUseCase> addRentalCarUseCaseProvider;

  private final Provider<GetRecentLocationSearchUseCase> getRecentSearchUseCaseProvider;

  /**
   * Passed to the module right after getRecentSearchUseCase. Both recent-search types come from
   * the recentlocation package, and this order must match the module method's parameters.
   */
  private final Provider<GetRecentLocationSearchRxUseCase> updateRecentSearchUseCaseProvider;

  private final Provider<RecentLocationSearchMapper> recentLocationSearchMapperProvider;

  /**
   * Assigns each argument to its field unchanged. Null providers are not rejected here and would
   * only fail when get() dereferences them.
   */
  public AddRentalCarFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      AddRentalCarFragmentModule module,
      Provider<TripPlanPresenter> viewProvider,
      Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider,
      Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<TripMapper> addressMapperProvider,
      Provider<LocationMapper> addRentalCarMapperProvider,
      Provider<AddRentalCarUseCase> addRentalCarUseCaseProvider,
      Provider<GetRecentLocationSearchUseCase> getRecentSearchUseCaseProvider,
      Provider<GetRecentLocationSearchRxUseCase> updateRecentSearchUseCaseProvider,
      Provider<RecentLocationSearchMapper> recentLocationSearchMapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getPlaceAutocompleteUseCaseProvider = getPlaceAutocompleteUseCaseProvider;
    this.getGooglePlaceDetailsUseCaseProvider = getGooglePlaceDetailsUseCaseProvider;
    this.coordinateMapperProvider = coordinateMapperProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.addRentalCarMapperProvider = addRentalCarMapperProvider;
    this.addRentalCarUseCaseProvider = addRentalCarUseCaseProvider;
    this.getRecentSearchUseCaseProvider = getRecentSearchUseCaseProvider;
    this.updateRecentSearchUseCaseProvider = updateRecentSearchUseCaseProvider;
    this.recentLocationSearchMapperProvider = recentLocationSearchMapperProvider;
  }

  @Override
  public TripPlanView get() {
    // All ten providers are called in field order before the module runs. An exception from any
    // one of them aborts the call, and no presenter is built.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getPlaceAutocompleteUseCaseProvider.get(), getGooglePlaceDetailsUseCaseProvider.get(), coordinateMapperProvider.get(), addressMapperProvider.get(), addRentalCarMapperProvider.get(), addRentalCarUseCaseProvider.get(), getRecentSearchUseCaseProvider.get(), updateRecentSearchUseCaseProvider.get(), recentLocationSearchMapperProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these eleven arguments in the same
   * order.
   */
  public static AddRentalCarFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      AddRentalCarFragmentModule module,
      Provider<TripPlanPresenter> viewProvider,
      Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider,
      Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<TripMapper> addressMapperProvider,
      Provider<LocationMapper> addRentalCarMapperProvider,
      Provider<AddRentalCarUseCase> addRentalCarUseCaseProvider,
      Provider<GetRecentLocationSearchUseCase> getRecentSearchUseCaseProvider,
      Provider<GetRecentLocationSearchRxUseCase> updateRecentSearchUseCaseProvider,
      Provider<RecentLocationSearchMapper> recentLocationSearchMapperProvider) {
    return new AddRentalCarFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getPlaceAutocompleteUseCaseProvider, getGooglePlaceDetailsUseCaseProvider, coordinateMapperProvider, addressMapperProvider, addRentalCarMapperProvider, addRentalCarUseCaseProvider, getRecentSearchUseCaseProvider, updateRecentSearchUseCaseProvider, recentLocationSearchMapperProvider);
  }

  /**
   * A caller holding already-resolved values can use this directly, bypassing the providers and
   * the factory instance.
   */
  public static TripPlanView providePresenter$travelMainRoadmap_release(
      AddRentalCarFragmentModule instance,
      TripPlanPresenter view,
      GetPlaceAutocompleteUseCase getPlaceAutocompleteUseCase,
      GetGooglePlaceDetailsUseCase getGooglePlaceDetailsUseCase,
      CoordinateMapper coordinateMapper,
      TripMapper addressMapper,
      LocationMapper addRentalCarMapper,
      AddRentalCarUseCase addRentalCarUseCase,
      GetRecentLocationSearchUseCase getRecentSearchUseCase,
      GetRecentLocationSearchRxUseCase updateRecentSearchUseCase,
      RecentLocationSearchMapper recentLocationSearchMapper) {
    // A null from the module becomes a NullPointerException with the message shown, so callers of
    // get() never see a null TripPlanView.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, getPlaceAutocompleteUseCase, getGooglePlaceDetailsUseCase, coordinateMapper, addressMapper, addRentalCarMapper, addRentalCarUseCase, getRecentSearchUseCase, updateRecentSearchUseCase, recentLocationSearchMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
