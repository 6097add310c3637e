/*
 * Binds AddFlightLegFragment as TripListView, then builds a TripSelectionPresenter from that view
 * and AddFlightsUseCase and hands it out as TripSelectionView.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import app.injection.factory.AddFlightsUseCase
import app.trip.lookup.TripListView
import app.trip.lookup.TripSelectionPresenter
import app.trip.lookup.TripSelectionView
import com.ixsatix.travel.mobileui.addManual.flight.AddFlightLegFragment
import dagger.Module
import dagger.Provides

@Module
internal class AddFlightLegFragmentModule {

    @Provides
    internal fun provideView(view: AddFlightLegFragment): TripListView = view

    /**
     * The view argument is resolved through provideView above.
     */
    @Provides
    internal fun providePresenter(
        view: TripListView,
        addFlightsUseCase: AddFlightsUseCase
    ): TripSelectionView = TripSelectionPresenter(view, addFlightsUseCase)
}
