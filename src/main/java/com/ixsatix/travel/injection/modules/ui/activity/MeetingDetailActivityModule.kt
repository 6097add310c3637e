/*
 * Wires the meeting detail screen onto the car rental presenter types. MeetingDetailActivity is
 * bound as CarRentalView, and a CarRentalPresenterImpl is built from it, the last-known trip item
 * use case and the DetailMapper.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.carrental.CarRentalPresenter
import app.carrental.CarRentalPresenterImpl
import app.carrental.CarRentalView
import app.trips.GetLastKnownTripItemUseCase
import com.ixsatix.travel.mobileui.details.meeting.MeetingDetailActivity
import dagger.Module
import dagger.Provides
import travel.details.DetailMapper

@Module
open class MeetingDetailActivityModule {
    @Provides
    internal fun provideMeetingView(activity: MeetingDetailActivity): CarRentalView {
        return activity
    }

    @Provides
    internal fun provideMeetingPresenter(
        meetingView: CarRentalView,
        getTripItemUseCase: GetLastKnownTripItemUseCase,
        meetingMapper: DetailMapper
    ): CarRentalPresenter {
        // The trip item use case is passed in as bookingUseCase.
        return CarRentalPresenterImpl(
            view = meetingView,
            bookingUseCase = getTripItemUseCase,
            mapper = meetingMapper
        )
    }
}
