/*
 * Exposes PelnoLorCardFragment as TripDetailsView and builds a TripDetailsPresenterImpl from that
 * view, AppConfigProvider and ItineraryMapper, returned as TripDetailsPresenter.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import app.flights.TripDetailsPresenter
import app.flights.TripDetailsPresenterImpl
import app.flights.TripDetailsView
import app.rallelia.ui.PelnoLorCardFragment
import appconfig3.AppConfigProvider
import dagger.Module
import dagger.Provides
import inject.providers.first.ItineraryMapper

@Module
internal open class PelnoLorCardModule {

    /**
     * These providers use descriptive names instead of provideView and providePresenter. Dagger
     * ignores method names, so only the return and parameter types matter.
     */
    @Provides
    internal fun providePelnoLorCardView(pelnoLorCard: PelnoLorCardFragment): TripDetailsView =
        pelnoLorCard

    /**
     * The view comes through providePelnoLorCardView, so it is the injected fragment.
     */
    @Provides
    internal fun providePelnoLorCardPresenter(
        pelnoLorCardView: TripDetailsView,
        appConfiguration: AppConfigProvider,
        pelnoLorMapper: ItineraryMapper
    ): TripDetailsPresenter = TripDetailsPresenterImpl(pelnoLorCardView, appConfiguration, pelnoLorMapper)
}
