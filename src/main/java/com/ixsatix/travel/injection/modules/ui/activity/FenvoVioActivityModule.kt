/*
 * Wires the trip-list screen hosted by FenvoVioActivity. The activity itself is bound as
 * TripListView, and a presenter is built on it from the trip-items use case, the URL use case and
 * the card mapper.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.inject.SummaryCardMapper
import app.trips.GetLastKnownTripItemsUseCase
import app.usecases.fenvovio.GetFenvoVioUrlUseCase
import com.ixsatix.travel.mobileui.fenvovio.FenvoVioActivity
import dagger.Module
import dagger.Provides
import triplist.TripListPresenter
import triplist.TripListPresenterImpl
import triplist.TripListView

@Module
open class FenvoVioActivityModule {

    @Provides
    internal fun provideView(activity: FenvoVioActivity): TripListView = activity

    @Provides
    internal fun providePresenter(
        view: TripListView,
        getLastKnownTripItemsBetweenUseCase: GetLastKnownTripItemsUseCase,
        getFenvoVioUrl: GetFenvoVioUrlUseCase,
        mapper: SummaryCardMapper
    ): TripListPresenter {
        // The URL use case is handed over as searchUseCase. With no scope annotation, Dagger
        // builds a new presenter on each request.
        return TripListPresenterImpl(
            view = view,
            tripsUseCase = getLastKnownTripItemsBetweenUseCase,
            searchUseCase = getFenvoVioUrl,
            tripMapper = mapper
        )
    }
}
