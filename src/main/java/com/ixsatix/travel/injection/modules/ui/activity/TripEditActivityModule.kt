/*
 * Dagger bindings for the trip edit screen. TripEditActivity is exposed as TripEditView. That
 * view, four trip use cases, the item mapping helper and the summary mapper are combined into a
 * TripEditPresenterImpl. The helper itself is assembled here from eleven state and type mappers.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.trips.EditTripUseCase
import app.trips.GetLastKnownTripItemsOfDayUseCase
import app.trips.GetTripItemByTimelineItemIdUseCase
import app.trips.GetTripUseCase
import tripedit2.TripEditPresenter
import tripedit2.TripEditPresenterImpl
import tripedit2.TripEditView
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
import app.tripsummary.TripSummaryMapper
import com.ixsatix.travel.mobileui.details.trips.edit.TripEditActivity
import dagger.Module
import dagger.Provides
import inject.providers.first.ActionMapper
import inject.providers.first.SegmentTypeMapper

@Module
open class TripEditActivityModule {

    /**
     * Unscoped, so each injection builds a new presenter. The timeline-item lookup is passed
     * second and the save use case third, which is the reverse of this parameter list. Keep the
     * call matched to TripEditPresenterImpl's constructor, not to the order of the parameters
     * here.
     */
    @Provides
    internal fun providePresenter(
            view: TripEditView,
            saveTripUseCase: EditTripUseCase,
            getTripItemByTimelineIdUseCase: GetTripItemByTimelineItemIdUseCase,
            getLastKnownTripItemsUseCase: GetLastKnownTripItemsOfDayUseCase,
            getTripUseCase: GetTripUseCase,
            tripItemMappingHelper: TripItemMappingHelper,
            tripEditPresentationModelMapper: TripSummaryMapper): TripEditPresenter {

        return TripEditPresenterImpl(
                view,
                getTripItemByTimelineIdUseCase,
                saveTripUseCase,
                getLastKnownTripItemsUseCase,
                getTripUseCase,
                tripItemMappingHelper,
                tripEditPresentationModelMapper
        )
    }

    /**
     * The activity is returned as is, so TripEditActivity must implement TripEditView, and the
     * presenter holds that same activity instance.
     */
    @Provides
    internal fun provideView(activity: TripEditActivity): TripEditView {
        return activity
    }

    /**
     * The eleven mappers are passed positionally in the order they are declared. The parameter
     * names do not follow their types, and ProvidedServiceEight is the import alias for
     * TrainStateMapper. TripItemSelectorActivityModule builds the helper the same way, so a change
     * to the helper's constructor needs both modules updated.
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
