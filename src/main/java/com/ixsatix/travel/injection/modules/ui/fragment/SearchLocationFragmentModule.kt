/*
 * Wires the location-search screen. SearchLocationFragment is bound as the location.search
 * LocationSearchView. providePresenter then builds a LocationSearchPresenterImpl, exposed as
 * LocationSearchPresenter, from that view, the place-autocomplete and place-details use cases, the
 * coordinate and address mappers, and the recent-location-search use cases and mapper.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import com.ixsatix.travel.mobileui.searchLocation.SearchLocationFragment
import dagger.Module
import dagger.Provides
import inject.providers.first.CoordinateMapper
import inject.providers.first.TripMapper
import location.search.LocationSearchPresenter
import location.search.LocationSearchPresenterImpl
import location.search.LocationSearchView
import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.place.usecase.GetPlaceAutocompleteUseCase
import recentlocation.GetRecentLocationSearchRxUseCase
import recentlocation.GetRecentLocationSearchUseCase
import app.mapping5.RecentLocationSearchMapper

@Module
internal class SearchLocationFragmentModule {

    @Provides
    internal fun provideView(view: SearchLocationFragment): LocationSearchView = view

    /**
     * This dependency set matches the location-lookup part of the hotel, rental-car and train
     * presenter providers without their screen-specific use cases and mappers. Those screens
     * therefore request the same binding types for autocomplete, place details and recent
     * searches.
     */
    @Provides
    internal fun providePresenter(
        view: LocationSearchView,
        getPlaceAutocompleteUseCase: GetPlaceAutocompleteUseCase,
        getGooglePlaceDetailsUseCase: GetGooglePlaceDetailsUseCase,
        coordinateMapper: CoordinateMapper,
        addressMapper: TripMapper,
        getRecentSearchUseCase: GetRecentLocationSearchUseCase,
        updateRecentSearchUseCase: GetRecentLocationSearchRxUseCase,
        recentLocationSearchMapper: RecentLocationSearchMapper
    ): LocationSearchPresenter =
        LocationSearchPresenterImpl(
            view,
            getPlaceAutocompleteUseCase,
            getGooglePlaceDetailsUseCase,
            coordinateMapper,
            addressMapper,
            getRecentSearchUseCase,
            updateRecentSearchUseCase,
            recentLocationSearchMapper
        )
}
