/*
 * Wires the car rental detail screen: the activity is bound as DetailsView, and the presenter
 * provider combines that view with the last-known trip item use case and two mappers into a
 * DetailsPresenterImpl. The presenter depends on the view binding, so Dagger resolves the activity
 * first.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.summary.TripSummaryMapper
import app.tripstate.CarRentalStateMapper
import app.trips.GetLastKnownTripItemUseCase
import carrental.DetailsPresenter
import carrental.DetailsPresenterImpl
import carrental.DetailsView
import com.ixsatix.travel.mobileui.details.carrental.CarRentalDetailActivity
import dagger.Module
import dagger.Provides

@Module
open class CarRentalDetailActivityModule {
    @Provides
    internal fun provideCarRentalView(activity: CarRentalDetailActivity): DetailsView {
        return activity
    }

    @Provides
    internal fun provideCarRentalPresenter(carRentalView: DetailsView,
                                           getTripItemUseCase: GetLastKnownTripItemUseCase,
                                           carRentalMapper: TripSummaryMapper,
                                           tripItemCarRentalStateUseCase: CarRentalStateMapper): DetailsPresenter {
        // Arguments are positional and must follow the DetailsPresenterImpl constructor's order.
        return DetailsPresenterImpl(carRentalView, getTripItemUseCase, carRentalMapper, tripItemCarRentalStateUseCase)
    }
}
