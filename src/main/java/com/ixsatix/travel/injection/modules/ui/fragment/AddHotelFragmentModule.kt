/*
 * Sets up the add-hotel screen's presentation layer for Dagger. provideView exposes
 * AddHotelFragment as HotelSearchView. providePresenter then takes that view and constructs a
 * HotelSearchPresenterImpl from it, along with the place-autocomplete and place-details use cases,
 * the coordinate, address and property mappers, the hotel-adding use case, and the
 * recent-location-search use cases and mapper. The graph that installs this module must be able to
 * supply the fragment itself, because provideView has no other way to obtain it.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.place.usecase.GetPlaceAutocompleteUseCase
import app.search.presenter.HotelSearchPresenter
import app.search.presenter.HotelSearchPresenterImpl
import app.search.presenter.HotelSearchView
import app.injection.factory.AddHotelUseCase
import app.mapping5.RecentLocationSearchMapper
import inject.providers.first.CoordinateMapper
import inject.providers.first.TripMapper
import property.mapping.PropertyMappers
import recentlocation.GetRecentLocationSearchRxUseCase
import recentlocation.GetRecentLocationSearchUseCase
import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelFragment
import dagger.Module
import dagger.Provides

@Module
internal class AddHotelFragmentModule {

    @Provides
    internal fun provideView(view: AddHotelFragment): HotelSearchView = view

    /**
     * Dagger resolves each parameter by its type, so names such as addressMapper for a TripMapper
     * play no part in injection; only the types select the bindings.
     */
    @Provides
    internal fun providePresenter(
        view: HotelSearchView,
        getPlaceAutocompleteUseCase: GetPlaceAutocompleteUseCase,
        getGooglePlaceDetailsUseCase: GetGooglePlaceDetailsUseCase,
        coordinateMapper: CoordinateMapper,
        addressMapper: TripMapper,
        addHotelPresentationModelMapper: PropertyMappers,
        addHotelUseCase: AddHotelUseCase,
        getRecentSearchUseCase: GetRecentLocationSearchUseCase,
        updateRecentSearchUseCase: GetRecentLocationSearchRxUseCase,
        recentLocationSearchMapper: RecentLocationSearchMapper
    ): HotelSearchPresenter = HotelSearchPresenterImpl(
        view,
        getPlaceAutocompleteUseCase,
        getGooglePlaceDetailsUseCase,
        coordinateMapper,
        addressMapper,
        addHotelPresentationModelMapper,
        addHotelUseCase,
        getRecentSearchUseCase,
        updateRecentSearchUseCase,
        recentLocationSearchMapper
    )
}
