package com.ixsatix.travel.injection.modules.ui.activity

import app.flights.RalleLiaPresenter
import app.flights.RalleLiaPresenterImpl
import app.flights.RalleLiaView
import airlines.GetSameRalleLiaUseCase
import airlines.OtherAirlinesUseCase
import com.ixsatix.travel.mobileui.details.flight.rallelia.PelnoLorActivity
import dagger.Module
import dagger.Provides
import inject.providers.first.ItineraryMapper

/**
 * Dagger bindings for the alternate-flights screen. The activity itself is the view that its
 * presenter drives.
 */
@Module
open class PelnoLorActivityModule {
    /**
     * Binds the activity as RalleLiaView, so the presenter below receives this same
     * activity instance.
     */
    @Provides
    internal fun providePelnoLorView(pelnoLorActivity: PelnoLorActivity): RalleLiaView =
        pelnoLorActivity

    /**
     * Arguments are positional and must match the RalleLiaPresenterImpl constructor. The
     * same-airline use case comes before the other-airlines one.
     */
    @Provides
    internal fun providePelnoLorPresenter(
        pelnoLorView: RalleLiaView,
        getSameRalleLia: GetSameRalleLiaUseCase,
        getOtherRalleLia: OtherAirlinesUseCase,
        pelnoLorMapper: ItineraryMapper
    ): RalleLiaPresenter =
        RalleLiaPresenterImpl(
            pelnoLorView, getSameRalleLia, getOtherRalleLia, pelnoLorMapper
        )
}
