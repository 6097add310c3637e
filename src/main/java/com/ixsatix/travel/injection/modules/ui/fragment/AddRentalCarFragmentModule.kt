/*
 * Configures Dagger for the add-rental-car screen. provideView returns the AddRentalCarFragment
 * itself under the TripPlanPresenter type. providePresenter consumes that binding to build a
 * BookingPresenter exposed as TripPlanView. Besides the view, it hands over the place-autocomplete
 * and place-details lookups, the coordinate and address mappers, LocationMapper,
 * AddRentalCarUseCase, and the recent-location-search use cases and mapper.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import app.injection.factory.AddRentalCarUseCase
import app.mapping.LocationMapper
import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.place.usecase.GetPlaceAutocompleteUseCase
import booking.presenter.BookingPresenter
import booking.presenter.TripPlanPresenter
import booking.presenter.TripPlanView
import inject.providers.first.CoordinateMapper
import inject.providers.first.TripMapper
import recentlocation.GetRecentLocationSearchRxUseCase
import recentlocation.GetRecentLocationSearchUseCase
import app.mapping5.RecentLocationSearchMapper
import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarFragment
import dagger.Module
import dagger.Provides

@Module
internal class AddRentalCarFragmentModule {

    /**
     * The fragment itself is returned here. Requesting TripPlanPresenter from this graph therefore
     * yields the fragment, while requesting TripPlanView yields the BookingPresenter.
     */
    @Provides
    internal fun provideView(view: AddRentalCarFragment): TripPlanPresenter = view

    /**
     * No scope is declared, so Dagger calls this method on every injection request.
     */
    @Provides
    internal fun providePresenter(
            view: TripPlanPresenter,
            getPlaceAutocompleteUseCase: GetPlaceAutocompleteUseCase,
            getGooglePlaceDetailsUseCase: GetGooglePlaceDetailsUseCase,
            coordinateMapper: CoordinateMapper,
            addressMapper: TripMapper,
            addRentalCarMapper: LocationMapper,
            addRentalCarUseCase: AddRentalCarUseCase,
            getRecentSearchUseCase: GetRecentLocationSearchUseCase,
            updateRecentSearchUseCase: GetRecentLocationSearchRxUseCase,
            recentLocationSearchMapper: RecentLocationSearchMapper
    ): TripPlanView = BookingPresenter(
            view,
            getPlaceAutocompleteUseCase,
            getGooglePlaceDetailsUseCase,
            coordinateMapper,
            addressMapper,
            addRentalCarMapper,
            addRentalCarUseCase,
            getRecentSearchUseCase,
            updateRecentSearchUseCase,
            recentLocationSearchMapper
    )
}
