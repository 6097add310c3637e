/*
 * Assembles a LocationSearchPresenter from eight dependencies: a LocationSearchView, place
 * autocomplete and place details use cases, a CoordinateMapper, a TripMapper, two
 * recent-location-search use cases and a RecentLocationSearchMapper. The constructor only stores
 * the providers. get() resolves all eight in declaration order and passes them to the static
 * helper, which delegates to SearchLocationFragmentModule and rejects a null result. The static
 * create method and the constructor are interchangeable ways to obtain the factory.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import app.place.usecase.GetGooglePlaceDetailsUseCase;
import app.place.usecase.GetPlaceAutocompleteUseCase;
import inject.providers.first.CoordinateMapper;
import inject.providers.first.TripMapper;
import location.search.LocationSearchPresenter;
import location.search.LocationSearchView;
import recentlocation.GetRecentLocationSearchRxUseCase;
import recentlocation.GetRecentLocationSearchUseCase;
import app.mapping5.RecentLocationSearchMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchLocationFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<LocationSearchPresenter> {
  private final SearchLocationFragmentModule module;

  private final Provider<LocationSearchView> viewProvider;

  private final Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider;

  private final Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider;

  private final Provider<CoordinateMapper> coordinateMapperProvider;

  /**
   * Holds the TripMapper provider. Its value goes in the fifth dependency slot, right after the
   * CoordinateMapper.
   */
  private final Provider<TripMapper> addressMapperProvider;

  private final Provider<GetRecentLocationSearchUseCase> getRecentSearchUseCaseProvider;

  /**
   * Its value is the GetRecentLocationSearchRxUseCase argument, placed directly after the
   * GetRecentLocationSearchUseCase in every parameter list here.
   */
  private final Provider<GetRecentLocationSearchRxUseCase> updateRecentSearchUseCaseProvider;

  private final Provider<RecentLocationSearchMapper> recentLocationSearchMapperProvider;

  /**
   * No null checks are made here. A null provider is only noticed when get() calls it and throws a
   * NullPointerException.
   */
  public SearchLocationFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      SearchLocationFragmentModule module, Provider<LocationSearchView> viewProvider,
      Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider,
      Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<TripMapper> addressMapperProvider,
      Provider<GetRecentLocationSearchUseCase> getRecentSearchUseCaseProvider,
      Provider<GetRecentLocationSearchRxUseCase> updateRecentSearchUseCaseProvider,
      Provider<RecentLocationSearchMapper> recentLocationSearchMapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getPlaceAutocompleteUseCaseProvider = getPlaceAutocompleteUseCaseProvider;
    this.getGooglePlaceDetailsUseCaseProvider = getGooglePlaceDetailsUseCaseProvider;
    this.coordinateMapperProvider = coordinateMapperProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.getRecentSearchUseCaseProvider = getRecentSearchUseCaseProvider;
    this.updateRecentSearchUseCaseProvider = updateRecentSearchUseCaseProvider;
    this.recentLocationSearchMapperProvider = recentLocationSearchMapperProvider;
  }

  @Override
  public LocationSearchPresenter get() {
    // All eight providers are queried on every call, left to right as written. An exception from
    // one stops the rest and no presenter is produced. Because nothing is cached, each call runs
    // the module method again.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getPlaceAutocompleteUseCaseProvider.get(), getGooglePlaceDetailsUseCaseProvider.get(), coordinateMapperProvider.get(), addressMapperProvider.get(), getRecentSearchUseCaseProvider.get(), updateRecentSearchUseCaseProvider.get(), recentLocationSearchMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same nine arguments in the same order and
   * adds no checks.
   */
  public static SearchLocationFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      SearchLocationFragmentModule module, Provider<LocationSearchView> viewProvider,
      Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider,
      Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<TripMapper> addressMapperProvider,
      Provider<GetRecentLocationSearchUseCase> getRecentSearchUseCaseProvider,
      Provider<GetRecentLocationSearchRxUseCase> updateRecentSearchUseCaseProvider,
      Provider<RecentLocationSearchMapper> recentLocationSearchMapperProvider) {
    return new SearchLocationFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getPlaceAutocompleteUseCaseProvider, getGooglePlaceDetailsUseCaseProvider, coordinateMapperProvider, addressMapperProvider, getRecentSearchUseCaseProvider, updateRecentSearchUseCaseProvider, recentLocationSearchMapperProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the presenter without Provider
   * wrappers. The parameter order must match the module method it forwards to.
   */
  public static LocationSearchPresenter providePresenter$travelMainRoadmap_release(
      SearchLocationFragmentModule instance, LocationSearchView view,
      GetPlaceAutocompleteUseCase getPlaceAutocompleteUseCase,
      GetGooglePlaceDetailsUseCase getGooglePlaceDetailsUseCase,
      CoordinateMapper coordinateMapper, TripMapper addressMapper,
      GetRecentLocationSearchUseCase getRecentSearchUseCase,
      GetRecentLocationSearchRxUseCase updateRecentSearchUseCase,
      RecentLocationSearchMapper recentLocationSearchMapper) {
    // If the module returns null, Objects.requireNonNull throws a NullPointerException with this
    // message, so a presenter from this factory is never null.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, getPlaceAutocompleteUseCase, getGooglePlaceDetailsUseCase, coordinateMapper, addressMapper, getRecentSearchUseCase, updateRecentSearchUseCase, recentLocationSearchMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
