/*
 * Dagger bindings for the trip item selector. TripItemSelectorActivity is exposed as
 * DayTimelineView and wired with the last-known-trips-of-day use case and a TripItemMappingHelper
 * into a DayTimelinePresenterImpl. The helper is built here from the same eleven mappers, in the
 * same order, as in TripEditActivityModule.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.trips.GetLastKnownTripsOfDayUseCase
import tripedit2.DayTimelinePresenter
import tripedit2.DayTimelinePresenterImpl
import tripedit2.DayTimelineView
import app.tripstate.CarRentalStateMapper
import app.tripstate.DateRangeStateMapper
import app.tripstate.EmptyStateMapper
import app.tripstate.ErrorStateMapper
import app.tripstate.LoadingStateMapper
import app.tripstate.PlaceTypeStateMapper
import app.tripstate.TrainStateMapper as ProvidedServiceEight
import app.tripstate.ReadyStateMapper
import app.tripstate.SuccessStateMapper
import app.tripsummary.TripItemMappingHelper
import com.ixsatix.travel.mobileui.details.trips.edit.TripItemSelectorActivity
import dagger.Module
import dagger.Provides
import inject.providers.first.ActionMapper
import inject.providers.first.SegmentTypeMapper

@Module
open class TripItemSelectorActivityModule {

    /**
     * Unscoped, so each injection gets a new presenter. The view goes first, then the use case,
     * then the helper, matching the constructor's positional order.
     */
    @Provides
    internal fun providePresenter(
            view: DayTimelineView,
            getLastKnownTripsUseCase: GetLastKnownTripsOfDayUseCase,
            tripItemMappingHelper: TripItemMappingHelper
    ): DayTimelinePresenter {

        return DayTimelinePresenterImpl(
                view,
                getLastKnownTripsUseCase,
                tripItemMappingHelper
        )
    }

    /**
     * The activity itself is returned, so TripItemSelectorActivity must implement DayTimelineView,
     * and the presenter talks to that same instance.
     */
    @Provides
    internal fun provideView(activity: TripItemSelectorActivity): DayTimelineView {
        return activity
    }

    /**
     * The mappers go to the constructor positionally in declaration order. Parameter names do not
     * match their types, and ProvidedServiceEight is the alias for TrainStateMapper. When editing,
     * keep the call order matched to the helper's constructor and go by type, not name.
     */
    @Provides
    internal fun provideConverter(
            tripItemCarServiceStateUseCase: EmptyStateMapper,
            tripItemCarRentalStateUseCase: CarRentalStateMapper,
            tripItemHotelStateUseCase: DateRangeStateMapper,
            tripItemFlightStateUseCase: LoadingStateMapper,
            tripItemPlaceStateUseCase: PlaceTypeStateMapper,
            tripItemMeetingStateUseCase: ErrorStateMapper,
            tripItemOfficeStateUseCase: SuccessStateMapper,
            tripItemPublicTransportStateUseCase: ReadyStateMapper,
            tripItemTrainStateUseCase: ProvidedServiceEight,
            publicTransportTypeMapper: SegmentTypeMapper,
            placePresentationTypeMapper: ActionMapper
    ): TripItemMappingHelper =
            TripItemMappingHelper(
                    tripItemCarServiceStateUseCase,
                    tripItemCarRentalStateUseCase,
                    tripItemHotelStateUseCase,
                    tripItemFlightStateUseCase,
                    tripItemPlaceStateUseCase,
                    tripItemMeetingStateUseCase,
                    tripItemOfficeStateUseCase,
                    tripItemPublicTransportStateUseCase,
                    tripItemTrainStateUseCase,
                    publicTransportTypeMapper,
                    placePresentationTypeMapper
            )
}
