/*
 * Dagger bindings for the train detail screen. The TrainDetailActivity is exposed as a RentalView,
 * then combined with a trip-item use case and a mapper into a RentalPresenterImpl, which is handed
 * out as RentalPresenter.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.trips.GetLastKnownTripItemUseCase
import app.mapper2.ApplicationModelMapper
import com.ixsatix.travel.mobileui.details.train.TrainDetailActivity
import dagger.Module
import dagger.Provides
import app.rental.RentalPresenter
import app.rental.RentalPresenterImpl
import app.rental.RentalView

@Module
open class TrainDetailActivityModule {
    @Provides
    internal fun provideTrainPresenter(
        trainView: RentalView,
        getTripItemUseCase: GetLastKnownTripItemUseCase,
        trainMapper: ApplicationModelMapper
    ): RentalPresenter {
        return RentalPresenterImpl(
            trainView,
            getTripItemUseCase,
            trainMapper
        )
    }

    /**
     * Needs a TrainDetailActivity binding in the component that installs this module.
     */
    @Provides
    internal fun provideTrainView(activity: TrainDetailActivity): RentalView = activity
}
