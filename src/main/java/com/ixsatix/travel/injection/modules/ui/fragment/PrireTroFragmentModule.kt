/*
 * Wires the PrireTro screen using import aliases: LocationSearchView, LocationSearchPresenter and
 * ApplicationModelMapper from app.location.search appear here as PrireTroView, PrireTroPresenter
 * and LocationSuggestionMapper. provideView offers PrireTroFragment under the aliased view type.
 * providePresenter combines that view with fourteen further dependencies into a
 * PrireTroLocationSearchPresenter. These cover place autocomplete and details, public transport,
 * user preferences, adding and updating PrireTro items, last location, last known trip items,
 * address lookup from coordinates, coordinate and suggestion mapping, and recent-location
 * searches.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import app.location.search.ApplicationModelMapper as LocationSuggestionMapper
import app.location.search.LocationSearchPresenter as PrireTroPresenter
import app.location.search.PrireTroLocationSearchPresenter
import app.location.search.LocationSearchView as PrireTroView
import app.injection.factory.AddPrireTroUseCase
import app.injection.factory.UpdatePrireTroUseCase
import app.mapping2.GetAddressFromCoordinateUseCase
import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.place.usecase.GetPlaceAutocompleteUseCase
import preferences.usecase.GetUserPreferencesUseCase
import app.transport2.GetPublicTransportUseCase
import app.trips.GetLastKnownTripItemsUseCase
import app.mapping5.RecentLocationSearchMapper
import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment
import dagger.Module
import dagger.Provides
import inject.providers.first.CoordinateMapper
import location.GetLastLocationUseCase
import recentlocation.GetRecentLocationSearchRxUseCase
import recentlocation.GetRecentLocationSearchUseCase

/**
 * Binds PrireTroFragment as PrireTroView. The presenter returned as
 * PrireTroPresenter is a PrireTroLocationSearchPresenter.
 */
@Module
internal class PrireTroFragmentModule {

    /**
     * Because of the alias, the view type bound here differs from the location.search
     * LocationSearchView bound in SearchLocationFragmentModule.
     */
    @Provides
    internal fun provideView(view: PrireTroFragment): PrireTroView = view

    /**
     * The aliases only rename types within this file. Dagger keys the bindings on the real
     * app.location.search types, so other code must request those types to receive this presenter.
     */
    @Provides
    internal fun providePresenter(
        view: PrireTroView,
        getPlaceAutocompleteUseCase: GetPlaceAutocompleteUseCase,
        getPublicTransportUseCase: GetPublicTransportUseCase,
        getUserPreferencesUseCase: GetUserPreferencesUseCase,
        getGooglePlaceDetailsUseCase: GetGooglePlaceDetailsUseCase,
        addPrireTroUseCase: AddPrireTroUseCase,
        getCurrentLocationUseCase: GetLastLocationUseCase,
        getLastKnownTripItemsBetweenUseCase: GetLastKnownTripItemsUseCase,
        updatePrireTroUseCase: UpdatePrireTroUseCase,
        getAddressFromCoordinateUseCase: GetAddressFromCoordinateUseCase,
        coordinateMapper: CoordinateMapper,
        locationSuggestionMapper: LocationSuggestionMapper,
        getRecentSearchUseCase: GetRecentLocationSearchUseCase,
        updateRecentSearchUseCase: GetRecentLocationSearchRxUseCase,
        recentLocationSearchMapper: RecentLocationSearchMapper
    ): PrireTroPresenter = PrireTroLocationSearchPresenter(
        view,
        getPlaceAutocompleteUseCase,
        getPublicTransportUseCase,
        getUserPreferencesUseCase,
        getGooglePlaceDetailsUseCase,
        addPrireTroUseCase,
        getCurrentLocationUseCase,
        getLastKnownTripItemsBetweenUseCase,
        updatePrireTroUseCase,
        getAddressFromCoordinateUseCase,
        coordinateMapper,
        locationSuggestionMapper,
        getRecentSearchUseCase,
        updateRecentSearchUseCase,
        recentLocationSearchMapper
    )
}
