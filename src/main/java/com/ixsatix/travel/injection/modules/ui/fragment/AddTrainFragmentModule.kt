/*
 * Sets up the add-train screen for Dagger. AddTrainFragment is bound as ItineraryPresenterView.
 * providePresenter then builds a LocationSearchPresenter, exposed as ItineraryView, from that view
 * together with the place-autocomplete and place-details use cases, AddTrainUseCase, the
 * coordinate, address and TrainDetailsMapper mappers, the recent-location-search use cases and
 * mapper, and a scheduler taken from UiThread.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import app.injection.factory.AddTrainUseCase
import app.itinerary.ItineraryPresenterView
import app.itinerary.ItineraryView
import app.itinerary.LocationSearchPresenter
import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.place.usecase.GetPlaceAutocompleteUseCase
import app.train.TrainDetailsMapper
import com.ixsatix.travel.injection.modules.ui.UiThread
import com.ixsatix.travel.mobileui.addManual.train.AddTrainFragment
import dagger.Module
import dagger.Provides
import inject.providers.first.CoordinateMapper
import inject.providers.first.TripMapper
import recentlocation.GetRecentLocationSearchRxUseCase
import recentlocation.GetRecentLocationSearchUseCase
import app.mapping5.RecentLocationSearchMapper

@Module
internal class AddTrainFragmentModule {

    @Provides
    internal fun provideView(view: AddTrainFragment): ItineraryPresenterView = view

    /**
     * This is the only provider among these modules that takes UiThread. It injects the wrapper
     * but passes only the wrapper's scheduler property as the presenter's last argument, so the
     * presenter depends on the scheduler rather than on UiThread.
     */
    @Provides
    internal fun providePresenter(
        view: ItineraryPresenterView,
        getPlaceAutocompleteUseCase: GetPlaceAutocompleteUseCase,
        getGooglePlaceDetailsUseCase: GetGooglePlaceDetailsUseCase,
        addTrainUseCase: AddTrainUseCase,
        coordinateMapper: CoordinateMapper,
        addressMapper: TripMapper,
        addTrainMapper: TrainDetailsMapper,
        getRecentSearchUseCase: GetRecentLocationSearchUseCase,
        updateRecentSearchUseCase: GetRecentLocationSearchRxUseCase,
        recentLocationSearchMapper: RecentLocationSearchMapper,
        scheduler: UiThread
    ): ItineraryView = LocationSearchPresenter(
        view,
        getPlaceAutocompleteUseCase,
        getGooglePlaceDetailsUseCase,
        addTrainUseCase,
        coordinateMapper,
        addressMapper,
        addTrainMapper,
        getRecentSearchUseCase,
        updateRecentSearchUseCase,
        recentLocationSearchMapper,
        scheduler.scheduler
    )
}
