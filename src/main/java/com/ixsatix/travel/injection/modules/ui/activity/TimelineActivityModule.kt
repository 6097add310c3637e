/*
 * Dagger bindings for the timeline screen. The TimelineActivity is exposed as the TripsListView.
 * That view, plus several dozen use cases, state mappers and item mappers, is passed into a
 * TimelinePresenter, which callers receive as the TripsView type. Two suggestion use cases and the
 * trip-survey use case are built here by hand rather than through constructor injection, because
 * each needs values read from Android resources when the provider runs. The notification reminder
 * filter is likewise built with a snapshot of the system notification setting. None of the
 * providers carries a scope annotation, so Dagger calls them for each request of their type.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import minovo.CheckInMinovoUseCase
import minovo.CheckOutMinovoUseCase
import minovo.GetSyncState
import minovo.GetTripItemMinovo
import minovo.GetTripItemMinovoVariant
import minovo.HotelMinovoUseCase
import minovo.ObserveLatestMinovo
import minovo.PickUpDropOffMinovoUseCase
import minovo.PlaceMinovoUseCase
import minovo.SaveTripItemIdUseCase
import minovo.TimelineItemsProvider
import minovo.TripItemMinovoUseCase
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.mapping3.GetEvveNexUseCase
import app.mapping3.GetRiskAndSafetyTripItemsUseCase
import app.di.factories.ActionableApplicationMapper
import app.di.factories.ApplicationDetailMapper
import app.di.factories.ApplicationMapper
import app.di.factories.AddressMapperHolder
import app.di.factories.DelayStatusMapper
import app.di.factories.ExtraAddressHolder
import app.di.factories.NoDependencies
import app.di.factories.PlaceAddressMapper
import app.di.factories.RouteDependencies
import app.di.factories.StopDependencies
import app.di.factories.SuggestionMapper
import app.di.factories.SuggestionMapperFactory
import app.di.factories.TransitAddressHolder
import app.di.factories.TripItemSuggestionDependencies
import app.di.singleton.CheckDateAfter
import app.di2.TransportSuggestionMapper
import app.di2.PriteTroMapper
import app.homelocation.HomeLocationSuggestionsUseCase
import app.id.GetSyncId
import app.id.SaveId
import app.injection.factory.ConfigFlagSelector
import app.injection.factory.NetworkConnectionUseCase
import app.injection.sessions.LogoutUseCase
import app.inject.providers.EvveNexRequestMapper
import app.reminder.NotificationReminderFilter
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.showcase2.GetShownFeatureShowcasesForDisplay
import app.survey2.SurveyEnterpriseMapper
import app.survey2.SurveyInjectable
import app.tasks2.TimelinePresenter
import app.tasks2.TripsListView
import app.tasks2.TripsView
import app.tripstate.CarRentalStateMapper
import app.tripstate.DateRangeStateMapper
import app.tripstate.EmptyStateMapper
import app.tripstate.ErrorStateMapper
import app.tripstate.LoadingStateMapper
import app.tripstate.PlaceTypeStateMapper
import app.tripstate.ReadyStateMapper
import app.tripstate.SuccessStateMapper
import app.tripstate.TrainStateMapper
import app.trip.mapper.TripItemMapper
import app.trip.pricing.TripItemPriceConverter
import app.trips.DeleteTripItemUseCase
import app.trips.GetLastKnownHistoryTripsTimestampUseCase
import app.trips.GetLastKnownUpcomingTripsTimestampUseCase
import app.trips.GetLastKnownTripItemsUseCase
import app.trips.LastKnownPastTripsUseCase
import app.trips.LastKnownTripsUseCase
import app.trips.LatestTripsUseCase
import app.trips.PastTripsUseCase
import app.trips.TripItemsListBuilder
import app.transport.fares.GetLastKnownZenroVioUseCase
import app.transport.fares.GetLatestZenroVioUseCase
import app.transport.fares.SaveIdUseCase
import app.transport.fares.SyncIdUseCase
import app.user.migration.GetMappedUserUseCase
import app.user.migration.UpdateHomeLocationUseCase
import app.user.migration.UserFromMemoryProvider
import app.calrerio.FetchCalreRioUseCase
import app.calrerio.GetZentaRelUseCase
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository
import com.ixsatix.travel.injection.modules.ui.UiThread
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import dagger.Module
import dagger.Provides
import preferences.usecase.GetUserPreferencesUseCase
import promotion.GetSuggestedPromotionLocationsUseCase
import survey.usecases.GetLatestSurveysUseCase
import survey.usecases.GetSurveyFromTemplateUseCase
import survey.usecases.PostSurveyAnswersUseCase
import survey.usecases.SaveSurveyIdUseCase

@Module
open class TimelineActivityModule {

    /**
     * Builds the cached-data variant of the suggestion use case. The transportSuggestionsEnabled
     * resource boolean is read on every call and handed in as a plain constructor argument, so the
     * use case keeps that fixed value for its whole lifetime. Arguments are positional and match
     * provideGetLatestZenroVioUseCase one for one. A change to one constructor therefore usually
     * needs the same change in the other provider.
     */
    @Provides
    internal fun provideGetLastZenroVioUseCase(
        context: Context,
        priteTroRepository: ZenroVioRepository,
        tripsRepository: TripsRepository,
        transportRepository: PublicTransportOptionsRepository,
        mapper: PriteTroMapper,
        tripItemModelMapper: TripItemMapper,
        transportMapper: TransportSuggestionMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
    ): GetLastKnownZenroVioUseCase =
        GetLastKnownZenroVioUseCase(
            priteTroRepository,
            tripsRepository,
            transportRepository,
            mapper,
            tripItemModelMapper,
            transportMapper,
            context.resources.getBoolean(R.bool.transportSuggestionsEnabled),
            threadExecutor,
            postExecutionThread
        )

    /**
     * Takes the same inputs and the same transportSuggestionsEnabled flag as the last-known
     * variant. As a result, the two suggestion sources the presenter uses agree on whether
     * transport suggestions are on. The presenter receives this one as
     * getLatestSuggestionsUseCase.
     */
    @Provides
    internal fun provideGetLatestZenroVioUseCase(
        context: Context,
        priteTroRepository: ZenroVioRepository,
        tripsRepository: TripsRepository,
        transportRepository: PublicTransportOptionsRepository,
        mapper: PriteTroMapper,
        tripItemModelMapper: TripItemMapper,
        transportMapper: TransportSuggestionMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
    ): GetLatestZenroVioUseCase =
        GetLatestZenroVioUseCase(
            priteTroRepository,
            tripsRepository,
            transportRepository,
            mapper,
            tripItemModelMapper,
            transportMapper,
            context.resources.getBoolean(R.bool.transportSuggestionsEnabled),
            threadExecutor,
            postExecutionThread
        )

    /**
     * The filter receives a Boolean rather than the notification manager. Its view of whether
     * notifications are enabled is therefore fixed when this provider runs. If the user toggles
     * the system setting afterwards, only a filter provided later sees the change.
     */
    @Provides
    internal fun provideShouldShowNotificationReminderUseCase(
        context: Context,
        preferencesHelper: PreferencesHelper
    ): NotificationReminderFilter {
        val notificationManager = NotificationManagerCompat.from(context)
        // areNotificationsEnabled reports the setting for the whole app, not for any single
        // notification channel.
        val notificationEnabled = notificationManager.areNotificationsEnabled()

        return NotificationReminderFilter(
            notificationEnabled,
            preferencesHelper
        )
    }

    /**
     * Assembles the timeline presenter and returns it as TripsView, so injection sites must ask
     * for TripsView, not TimelinePresenter. Parameter names describe roles and often differ from
     * their types; for example, the flight state mapper is typed LoadingStateMapper. Dagger
     * resolves purely by type, so the two GetLastKnownTripItemsUseCase parameters, for upcoming
     * and history items, both come from the single binding of that type. To add a dependency, add
     * a parameter here and pass it at the matching position in the constructor call below.
     */
    @Provides
    internal fun provideTimelinePresenter(
        timelineView: TripsListView,
        getLastKnownTripsUseCase: LastKnownTripsUseCase,
        getLatestTripsUseCase: LatestTripsUseCase,
        getLastKnownHistoryTripsUseCase: LastKnownPastTripsUseCase,
        getLatestHistoryTripsUseCase: PastTripsUseCase,
        getLastKnownTripItemsUseCase: GetLastKnownTripItemsUseCase,
        getLastKnownHistoryTripItemsUseCase: GetLastKnownTripItemsUseCase,
        getLastKnownSuggestionsUseCase: GetLastKnownZenroVioUseCase,
        getLatestSuggestionsUseCase: GetLatestZenroVioUseCase,
        getLastKnownUpcomingTripsTimestampUseCase: GetLastKnownUpcomingTripsTimestampUseCase,
        getLastKnownHistoryTripsTimestampUseCase: GetLastKnownHistoryTripsTimestampUseCase,
        tripItemCarServiceStateUseCase: EmptyStateMapper,
        tripItemCarRentalStateUseCase: CarRentalStateMapper,
        tripItemHotelStateUseCase: DateRangeStateMapper,
        tripItemFlightStateUseCase: LoadingStateMapper,
        tripItemMeetingStateUseCase: ErrorStateMapper,
        tripItemOfficeStateUseCase: SuccessStateMapper,
        tripItemPublicTransportStateUseCase: ReadyStateMapper,
        tripItemPlaceStateUseCase: PlaceTypeStateMapper,
        tripItemTrainStateUseCase: TrainStateMapper,
        getCarRentalMinovoUseCase: PickUpDropOffMinovoUseCase,
        getCarServiceActionableUseCase: TripItemMinovoUseCase,
        getFlightActionableUseCase: TimelineItemsProvider,
        getHotelActionableUseCase: HotelMinovoUseCase,
        getMeetingActionableUseCase: CheckInMinovoUseCase,
        getOfficeActionableUseCase: CheckOutMinovoUseCase,
        getPublicTransportActionableUseCase: GetTripItemMinovo,
        getTrainActionableUseCase: GetTripItemMinovoVariant,
        getPlaceMinovoUseCase: PlaceMinovoUseCase,
        cancelTripItemActionableUseCase: SaveTripItemIdUseCase,
        isCancelledTripItemActionableUseCase: GetSyncState,
        cancelSuggestionUseCase: SaveIdUseCase,
        isCancelledSuggestionUseCase: SyncIdUseCase,
        cancelSearchItemUseCase: SaveId,
        isCancelledSearchItemUseCase: GetSyncId,
        getTripItemActionsUseCase: TripItemsListBuilder,
        deleteManualTripItemUseCase: DeleteTripItemUseCase,
        updateExternalMinovoUseCase: ObserveLatestMinovo,
        updateSurveysUseCase: GetLatestSurveysUseCase,
        getTripSurveyUseCase: GetSurveyFromTemplateUseCase,
        sendSurveyUseCase: PostSurveyAnswersUseCase,
        cancelSurveyUseCase: SaveSurveyIdUseCase,
        fetchCalreRioUseCase: FetchCalreRioUseCase,
        getZentaRelUseCase: GetZentaRelUseCase,
        zentaRelMapper: ApplicationDetailMapper,
        fetchPromotionsAndLocationsUseCase: GetSuggestedPromotionLocationsUseCase,
        saveHomeLocationUseCase: UpdateHomeLocationUseCase,
        getHomeLocationSuggestionsUseCase: HomeLocationSuggestionsUseCase,
        getUserSyncUseCase: UserFromMemoryProvider,
        getUserUseCase: GetMappedUserUseCase,
        hasNewFeatureShowcasesUseCase: GetShownFeatureShowcasesForDisplay,
        logoutUseCase: LogoutUseCase,
        hasTravelPolicyUseCase: ConfigFlagSelector,
        hasNetworkConnectionUseCase: NetworkConnectionUseCase,
        getUserPreferencesUseCase: GetUserPreferencesUseCase,
        isIdentifierSnoozedUseCase: CheckDateAfter,
        currencyConversionHelper: TripItemPriceConverter,
        shouldShowNotificationReminderUseCase: NotificationReminderFilter,
        getEvveNexUseCase: GetEvveNexUseCase,
        getEvveNexTripItemsUseCase: GetRiskAndSafetyTripItemsUseCase,
        flightMapper: DelayStatusMapper,
        tripMapper: TripItemSuggestionDependencies,
        hotelMapper: RouteDependencies,
        carServiceMapper: AddressMapperHolder,
        carRentalMapper: StopDependencies,
        placeMapper: PlaceAddressMapper,
        meetingMapper: ExtraAddressHolder,
        officeMapper: TransitAddressHolder,
        publicTransportMapper: NoDependencies,
        trainMapper: SuggestionMapperFactory,
        suggestionItemMapper: SuggestionMapper,
        actionableMapper: ActionableApplicationMapper,
        actionMapper: ApplicationMapper,
        evveNexRequestModelMapper: EvveNexRequestMapper,
        surveyMapper: SurveyEnterpriseMapper,
        surveyQuestionAnswerReverseMapper: SurveyInjectable,
        scheduler: UiThread
    ): TripsView {
        // TimelinePresenter takes every argument by position, and the order here is not the
        // parameter order above: tripMapper is passed before flightMapper. Two slots share the
        // type GetLastKnownTripItemsUseCase, so swapping those would still compile. Check
        // positions against the constructor itself. The last argument unwraps UiThread to its
        // scheduler property, so the presenter gets that scheduler rather than the wrapper.
        return TimelinePresenter(
            timelineView,
            getLastKnownTripsUseCase,
            getLatestTripsUseCase,
            getLastKnownHistoryTripsUseCase,
            getLatestHistoryTripsUseCase,
            getLastKnownTripItemsUseCase,
            getLastKnownHistoryTripItemsUseCase,
            getLastKnownSuggestionsUseCase,
            getLatestSuggestionsUseCase,
            getLastKnownUpcomingTripsTimestampUseCase,
            getLastKnownHistoryTripsTimestampUseCase,
            tripItemCarServiceStateUseCase,
            tripItemCarRentalStateUseCase,
            tripItemHotelStateUseCase,
            tripItemFlightStateUseCase,
            tripItemMeetingStateUseCase,
            tripItemOfficeStateUseCase,
            tripItemPublicTransportStateUseCase,
            tripItemPlaceStateUseCase,
            tripItemTrainStateUseCase,
            getCarRentalMinovoUseCase,
            getCarServiceActionableUseCase,
            getFlightActionableUseCase,
            getHotelActionableUseCase,
            getMeetingActionableUseCase,
            getOfficeActionableUseCase,
            getPublicTransportActionableUseCase,
            getTrainActionableUseCase,
            getPlaceMinovoUseCase,
            cancelTripItemActionableUseCase,
            isCancelledTripItemActionableUseCase,
            cancelSuggestionUseCase,
            isCancelledSuggestionUseCase,
            cancelSearchItemUseCase,
            isCancelledSearchItemUseCase,
            getTripItemActionsUseCase,
            deleteManualTripItemUseCase,
            updateExternalMinovoUseCase,
            updateSurveysUseCase,
            getTripSurveyUseCase,
            sendSurveyUseCase,
            cancelSurveyUseCase,
            fetchCalreRioUseCase,
            getZentaRelUseCase,
            zentaRelMapper,
            fetchPromotionsAndLocationsUseCase,
            saveHomeLocationUseCase,
            getHomeLocationSuggestionsUseCase,
            getUserSyncUseCase,
            getUserUseCase,
            hasNewFeatureShowcasesUseCase,
            logoutUseCase,
            hasTravelPolicyUseCase,
            hasNetworkConnectionUseCase,
            getUserPreferencesUseCase,
            isIdentifierSnoozedUseCase,
            currencyConversionHelper,
            shouldShowNotificationReminderUseCase,
            getEvveNexUseCase,
            getEvveNexTripItemsUseCase,
            tripMapper,
            flightMapper,
            hotelMapper,
            carServiceMapper,
            carRentalMapper,
            placeMapper,
            meetingMapper,
            officeMapper,
            publicTransportMapper,
            trainMapper,
            suggestionItemMapper,
            actionableMapper,
            actionMapper,
            evveNexRequestModelMapper,
            surveyMapper,
            surveyQuestionAnswerReverseMapper,
            scheduler.scheduler
        )
    }

    /**
     * Builds the survey use case with two resource values, both read when the provider runs:
     * timelineTripReviewEnabled as an on/off flag and timelineTripReviewId as a string id. The
     * repositories are passed survey first, then id, which is the reverse of this method's
     * parameters; the constructor's order is the one that counts. The presenter provider receives
     * the result as getTripSurveyUseCase.
     */
    @Provides
    internal fun provideTripSurveyUseCase(
        context: Context,
        idRepository: IdRepository,
        surveyRepository: SurveyRepository
    ): GetSurveyFromTemplateUseCase {
        return GetSurveyFromTemplateUseCase(
            surveyRepository,
            idRepository,
            context.resources.getBoolean(R.bool.timelineTripReviewEnabled),
            context.getString(R.string.timelineTripReviewId)
        )
    }

    /**
     * Exposes the activity as the TripsListView that the presenter provider receives. This needs a
     * TimelineActivity binding in the component that installs this module.
     */
    @Provides
    internal fun provideTimelineView(timelineActivity: TimelineActivity): TripsListView = timelineActivity
}
