/*
 * Binds the city search activity as ReservationView and builds ReservationPresenterImpl from that
 * view and the place details use case, so the presenter holds the CitySearchActivity that the
 * graph provides.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.reservation.ReservationPresenter
import app.reservation.ReservationPresenterImpl
import app.reservation.ReservationView
import com.ixsatix.travel.mobileui.citySearch.CitySearchActivity
import dagger.Module
import dagger.Provides

@Module
class CitySearchActivityModule {
    @Provides
    internal fun provideView(view: CitySearchActivity): ReservationView = view

    @Provides
    internal fun providePresenter(
            view: ReservationView,
            getGooglePlaceDetailsUseCase: GetGooglePlaceDetailsUseCase
    ): ReservationPresenter {
        return ReservationPresenterImpl(view, getGooglePlaceDetailsUseCase)
    }
}
