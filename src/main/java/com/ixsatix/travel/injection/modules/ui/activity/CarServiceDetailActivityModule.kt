/*
 * Wires the car service detail screen to the carrental2 presenter types: the activity is bound as
 * CarRentalView, and the presenter is built from that view, the last-known trip item use case and
 * a DetailMapper.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.carrental2.CarRentalPresenter
import app.carrental2.CarRentalPresenterImpl
import app.carrental2.CarRentalView
import app.detail.mapping.DetailMapper
import app.trips.GetLastKnownTripItemUseCase
import com.ixsatix.travel.mobileui.details.carservice.CarServiceDetailActivity
import dagger.Module
import dagger.Provides

@Module
open class CarServiceDetailActivityModule {
    @Provides
    internal fun provideCarServiceView(activity: CarServiceDetailActivity): CarRentalView {
        return activity
    }

    @Provides
    internal fun provideCarServicePresenter(carServiceView: CarRentalView,
                                            getTripItemUseCase: GetLastKnownTripItemUseCase,
                                            carServiceMapper: DetailMapper): CarRentalPresenter {
        // The method has no scope annotation, so each request for CarRentalPresenter runs it again
        // and gets a new instance.
        return CarRentalPresenterImpl(carServiceView, getTripItemUseCase, carServiceMapper)
    }
}
