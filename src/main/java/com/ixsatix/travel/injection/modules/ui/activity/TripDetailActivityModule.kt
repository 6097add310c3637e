/*
 * Dagger bindings for the trip detail screen. The TripDetailActivity is exposed as
 * TripDetailsView. A TripItemsMapper is assembled from the per-kind state mappers and two type
 * mappers. Both the view and the mapper then feed a TripDetailsPresenterImpl, along with the trip
 * and EvveNex use cases and the app configuration. The adapter is provided separately from a
 * Context and a place presentation mapper, and no provider is scoped.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import android.content.Context
import app.mapping3.GetEvveNexUseCase
import app.mapping3.GetRiskAndSafetyTripItemsUseCase
import app.inject.providers.EvveNexMapper
import app.inject.providers.EvveNexRequestMapper
import app.inject.providers.TripItemsMapper
import app.place.mapper.PlacePresentationMapper
import app.trip.adapter.TripDetailAdapter
import app.trip.details.TripDetailsPresenter
import app.trip.details.TripDetailsPresenterImpl
import app.trip.details.TripDetailsView
import app.trips.GetTripUseCase
import app.tripstate.CarRentalStateMapper
import app.tripstate.DateRangeStateMapper
import app.tripstate.EmptyStateMapper
import app.tripstate.ErrorStateMapper
import app.tripstate.LoadingStateMapper
import app.tripstate.PlaceTypeStateMapper
import app.tripstate.ReadyStateMapper
import app.tripstate.SuccessStateMapper
import app.tripstate.TrainStateMapper
import appconfig3.AppConfigProvider
import com.ixsatix.travel.mobileui.details.trips.TripDetailActivity
import dagger.Module
import dagger.Provides
import inject.providers.first.ActionMapper
import inject.providers.first.SegmentTypeMapper

@Module
open class TripDetailActivityModule {

    /**
     * Unscoped, so each request for TripDetailAdapter runs this method again with whatever Context
     * the component resolves.
     */
    @Provides
    internal fun provideAdapter(
        context: Context,
        mapper: PlacePresentationMapper
    ): TripDetailAdapter = TripDetailAdapter(context, mapper)

    /**
     * Arguments are passed in the same order as the parameters. The nine state mappers are named
     * for trip item kinds while their types say otherwise, so keep names and positions in step
     * when adding a kind.
     */
    @Provides
    internal fun provideMappingHelper(
        tripItemCarServiceStateUseCase: EmptyStateMapper,
        tripItemCarRentalStateUseCase: CarRentalStateMapper,
        tripItemHotelStateUseCase: DateRangeStateMapper,
        tripItemFlightStateUseCase: LoadingStateMapper,
        tripItemMeetingStateUseCase: ErrorStateMapper,
        tripItemOfficeStateUseCase: SuccessStateMapper,
        tripItemPublicTransportStateUseCase: ReadyStateMapper,
        tripItemPlaceStateUseCase: PlaceTypeStateMapper,
        tripItemTrainStateUseCase: TrainStateMapper,
        publicTransportTypeMapper: SegmentTypeMapper,
        placePresentationTypeMapper: ActionMapper
    ): TripItemsMapper = TripItemsMapper(
        tripItemCarServiceStateUseCase,
        tripItemCarRentalStateUseCase,
        tripItemHotelStateUseCase,
        tripItemFlightStateUseCase,
        tripItemMeetingStateUseCase,
        tripItemOfficeStateUseCase,
        tripItemPublicTransportStateUseCase,
        tripItemPlaceStateUseCase,
        tripItemTrainStateUseCase,
        publicTransportTypeMapper,
        placePresentationTypeMapper
    )

    @Provides
    internal fun providePresenter(
        view: TripDetailsView,
        getTripUseCase: GetTripUseCase,
        getEvveNexUseCase: GetEvveNexUseCase,
        getEvveNexTripItemsUseCase: GetRiskAndSafetyTripItemsUseCase,
        appConfiguration: AppConfigProvider,
        evveNexMapper: EvveNexMapper,
        evveNexRequestModelMapper: EvveNexRequestMapper,
        tripDetailsPresentationModelMapper: TripItemsMapper
    ): TripDetailsPresenter {
        // The constructor order differs from this method's parameters: the presentation mapper
        // comes before evveNexMapper, and the view goes last. Match new arguments against the
        // TripDetailsPresenterImpl constructor, not the parameter list.
        return TripDetailsPresenterImpl(
            getTripUseCase,
            getEvveNexUseCase,
            getEvveNexTripItemsUseCase,
            appConfiguration,
            tripDetailsPresentationModelMapper,
            evveNexMapper,
            evveNexRequestModelMapper,
            view
        )
    }

    /**
     * Requires a TripDetailActivity binding in the component that installs this module.
     */
    @Provides
    internal fun provideView(activity: TripDetailActivity): TripDetailsView = activity
}
