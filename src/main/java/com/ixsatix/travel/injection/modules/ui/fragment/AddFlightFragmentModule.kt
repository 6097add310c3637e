/*
 * Wires the add-flight screen for Dagger. The injected AddFlightFragment is exposed as
 * FlightSearchScreen, and that binding is passed, together with the two use cases and the
 * DefaultFactory, into a FlightSearchPresenter returned as FlightSearchView.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import app.di.p8.DefaultFactory
import app.injection.factory.AddFlightUseCase
import app.trip.lookup.FlightSearchPresenter
import app.trip.lookup.FlightSearchScreen
import app.trip.lookup.FlightSearchView
import app.usecases.flights.GetFlightsUseCase
import com.ixsatix.travel.mobileui.addManual.flight.AddFlightFragment
import dagger.Module
import dagger.Provides

@Module
internal class AddFlightFragmentModule {

    @Provides
    internal fun provideView(view: AddFlightFragment): FlightSearchScreen = view

    /**
     * No scope is declared, so Dagger builds a new presenter for every injection request.
     */
    @Provides
    internal fun providePresenter(
        view: FlightSearchScreen,
        getFlightsUseCase: GetFlightsUseCase,
        addFlightUseCase: AddFlightUseCase,
        addFlightMapper: DefaultFactory
    ): FlightSearchView = FlightSearchPresenter(view, getFlightsUseCase, addFlightUseCase, addFlightMapper)
}
