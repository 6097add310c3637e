/*
 * Assembles a LocationSearchPresenter for PrireTroFragmentModule from a LocationSearchView and
 * fourteen collaborators: use cases for place autocomplete, place details, public transport, user
 * preferences, adding and updating entries, last location, last known trip items, address lookup
 * and recent searches, plus three mappers. The constructor and create() only store the fifteen
 * providers. get() resolves every one of them in declaration order and passes the values to the
 * static helper, which forwards them by position to the module and rejects a null presenter. No
 * value is cached, so each get() performs all fifteen lookups again.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import app.location.search.ApplicationModelMapper;
import app.location.search.LocationSearchPresenter;
import app.location.search.LocationSearchView;

import app.mapping2.GetAddressFromCoordinateUseCase;

import app.place.usecase.GetGooglePlaceDetailsUseCase;
import app.place.usecase.GetPlaceAutocompleteUseCase;

import app.trips.GetLastKnownTripItemsUseCase;

import app.transport2.GetPublicTransportUseCase;

import app.mapping5.RecentLocationSearchMapper;

import inject.providers.first.CoordinateMapper;

import location.GetLastLocationUseCase;

import preferences.usecase.GetUserPreferencesUseCase;

import recentlocation.GetRecentLocationSearchRxUseCase;
import recentlocation.GetRecentLocationSearchUseCase;

import app.injection.factory.AddPrireTroUseCase;
import app.injection.factory.UpdatePrireTroUseCase;

import java.util.Objects;

import javax.inject.Provider;

public final class PrireTroFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider {
  private final PrireTroFragmentModule module;

  private final Provider<LocationSearchView> viewProvider;

  private final Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider;

  private final Provider<GetPublicTransportUseCase> getPublicTransportUseCaseProvider;

  private final Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;

  private final Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider;

  private final Provider<AddPrireTroUseCase> addPrireTroUseCaseProvider;

  /**
   * Declared as GetLastLocationUseCase despite the field name; it fills the seventh argument
   * counting the view, and only that position ties it to the module's parameter.
   */
  private final Provider<GetLastLocationUseCase> getCurrentLocationUseCaseProvider;

  /**
   * Holds GetLastKnownTripItemsUseCase, which goes eighth, right after the last-location use case.
   */
  private final Provider<GetLastKnownTripItemsUseCase> getLastKnownTripItemsBetweenUseCaseProvider;

  private final Provider<UpdatePrireTroUseCase> updatePrireTroUseCaseProvider;

  private final Provider<GetAddressFromCoordinateUseCase> getAddressFromCoordinateUseCaseProvider;

  /**
   * CoordinateMapper goes eleventh, just before the suggestion mapper; the two recent-search use
   * cases sit between that mapper and the recent-search mapper, which goes last.
   */
  private final Provider<CoordinateMapper> coordinateMapperProvider;

  /**
   * Supplies the app.location.search ApplicationModelMapper, passed twelfth as the location
   * suggestion mapper.
   */
  private final Provider<ApplicationModelMapper> locationSuggestionMapperProvider;

  private final Provider<GetRecentLocationSearchUseCase> getRecentSearchUseCaseProvider;

  /**
   * Its type is GetRecentLocationSearchRxUseCase, while the field above holds
   * GetRecentLocationSearchUseCase; they are distinct types passed fourteenth and thirteenth, and
   * are matched by declared type and position.
   */
  private final Provider<GetRecentLocationSearchRxUseCase> updateRecentSearchUseCaseProvider;

  /**
   * RecentLocationSearchMapper comes from app.mapping5, the same package as the calendar factory's
   * ApplicationModelMapper, and is passed last.
   */
  private final Provider<RecentLocationSearchMapper> recentLocationSearchMapperProvider;

  /**
   * All fifteen providers have distinct element types, so passing one in the wrong position fails
   * to compile rather than wiring the wrong dependency.
   */
  public PrireTroFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      PrireTroFragmentModule module, Provider<LocationSearchView> viewProvider,
      Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider,
      Provider<GetPublicTransportUseCase> getPublicTransportUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider,
      Provider<AddPrireTroUseCase> addPrireTroUseCaseProvider,
      Provider<GetLastLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetLastKnownTripItemsUseCase> getLastKnownTripItemsBetweenUseCaseProvider,
      Provider<UpdatePrireTroUseCase> updatePrireTroUseCaseProvider,
      Provider<GetAddressFromCoordinateUseCase> getAddressFromCoordinateUseCaseProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<ApplicationModelMapper> locationSuggestionMapperProvider,
      Provider<GetRecentLocationSearchUseCase> getRecentSearchUseCaseProvider,
      Provider<GetRecentLocationSearchRxUseCase> updateRecentSearchUseCaseProvider,
      Provider<RecentLocationSearchMapper> recentLocationSearchMapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getPlaceAutocompleteUseCaseProvider = getPlaceAutocompleteUseCaseProvider;
    this.getPublicTransportUseCaseProvider = getPublicTransportUseCaseProvider;
    this.getUserPreferencesUseCaseProvider = getUserPreferencesUseCaseProvider;
    this.getGooglePlaceDetailsUseCaseProvider = getGooglePlaceDetailsUseCaseProvider;
    this.addPrireTroUseCaseProvider = addPrireTroUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getLastKnownTripItemsBetweenUseCaseProvider = getLastKnownTripItemsBetweenUseCaseProvider;
    this.updatePrireTroUseCaseProvider = updatePrireTroUseCaseProvider;
    this.getAddressFromCoordinateUseCaseProvider = getAddressFromCoordinateUseCaseProvider;
    this.coordinateMapperProvider = coordinateMapperProvider;
    this.locationSuggestionMapperProvider = locationSuggestionMapperProvider;
    this.getRecentSearchUseCaseProvider = getRecentSearchUseCaseProvider;
    this.updateRecentSearchUseCaseProvider = updateRecentSearchUseCaseProvider;
    this.recentLocationSearchMapperProvider = recentLocationSearchMapperProvider;
  }

  @Override
  public LocationSearchPresenter get() {
    // Each provider is called once per get(), left to right; if one throws, the remaining ones and
    // the module are skipped, and a provider that creates new instances hands over fresh objects
    // on every call.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getPlaceAutocompleteUseCaseProvider.get(), getPublicTransportUseCaseProvider.get(), getUserPreferencesUseCaseProvider.get(), getGooglePlaceDetailsUseCaseProvider.get(), addPrireTroUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), getLastKnownTripItemsBetweenUseCaseProvider.get(), updatePrireTroUseCaseProvider.get(), getAddressFromCoordinateUseCaseProvider.get(), coordinateMapperProvider.get(), locationSuggestionMapperProvider.get(), getRecentSearchUseCaseProvider.get(), updateRecentSearchUseCaseProvider.get(), recentLocationSearchMapperProvider.get());
  }

  public static PrireTroFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      PrireTroFragmentModule module, Provider<LocationSearchView> viewProvider,
      Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider,
      Provider<GetPublicTransportUseCase> getPublicTransportUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider,
      Provider<AddPrireTroUseCase> addPrireTroUseCaseProvider,
      Provider<GetLastLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetLastKnownTripItemsUseCase> getLastKnownTripItemsBetweenUseCaseProvider,
      Provider<UpdatePrireTroUseCase> updatePrireTroUseCaseProvider,
      Provider<GetAddressFromCoordinateUseCase> getAddressFromCoordinateUseCaseProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<ApplicationModelMapper> locationSuggestionMapperProvider,
      Provider<GetRecentLocationSearchUseCase> getRecentSearchUseCaseProvider,
      Provider<GetRecentLocationSearchRxUseCase> updateRecentSearchUseCaseProvider,
      Provider<RecentLocationSearchMapper> recentLocationSearchMapperProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new PrireTroFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getPlaceAutocompleteUseCaseProvider, getPublicTransportUseCaseProvider, getUserPreferencesUseCaseProvider, getGooglePlaceDetailsUseCaseProvider, addPrireTroUseCaseProvider, getCurrentLocationUseCaseProvider, getLastKnownTripItemsBetweenUseCaseProvider, updatePrireTroUseCaseProvider, getAddressFromCoordinateUseCaseProvider, coordinateMapperProvider, locationSuggestionMapperProvider, getRecentSearchUseCaseProvider, updateRecentSearchUseCaseProvider, recentLocationSearchMapperProvider);
  }

  public static LocationSearchPresenter providePresenter$travelMainRoadmap_release(
      PrireTroFragmentModule instance, LocationSearchView view,
      GetPlaceAutocompleteUseCase getPlaceAutocompleteUseCase,
      GetPublicTransportUseCase getPublicTransportUseCase,
      GetUserPreferencesUseCase getUserPreferencesUseCase,
      GetGooglePlaceDetailsUseCase getGooglePlaceDetailsUseCase,
      AddPrireTroUseCase addPrireTroUseCase,
      GetLastLocationUseCase getCurrentLocationUseCase,
      GetLastKnownTripItemsUseCase getLastKnownTripItemsBetweenUseCase,
      UpdatePrireTroUseCase updatePrireTroUseCase,
      GetAddressFromCoordinateUseCase getAddressFromCoordinateUseCase,
      CoordinateMapper coordinateMapper, ApplicationModelMapper locationSuggestionMapper,
      GetRecentLocationSearchUseCase getRecentSearchUseCase,
      GetRecentLocationSearchRxUseCase updateRecentSearchUseCase,
      RecentLocationSearchMapper recentLocationSearchMapper) {
    // The module's parameters are matched purely by position, fifteen values after the receiver,
    // so adding a dependency means updating the field, the constructor, create(), get() and this
    // call together.
    LocationSearchPresenter presenter = instance.providePresenter$travelMainRoadmap_release(view, getPlaceAutocompleteUseCase, getPublicTransportUseCase, getUserPreferencesUseCase, getGooglePlaceDetailsUseCase, addPrireTroUseCase, getCurrentLocationUseCase, getLastKnownTripItemsBetweenUseCase, updatePrireTroUseCase, getAddressFromCoordinateUseCase, coordinateMapper, locationSuggestionMapper, getRecentSearchUseCase, updateRecentSearchUseCase, recentLocationSearchMapper);
    // A null presenter from the module triggers NullPointerException with this message, so get()
    // returns a presenter or throws.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
