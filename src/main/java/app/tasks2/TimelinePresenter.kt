/*
 * Drives a trip timeline screen: it loads upcoming and past trips, trip items and suggestions
 * through injected use cases, keeps the results in its fields, and turns them into presentation
 * rows for the view. Loads start from initialize, reload or loadTimeline. Each result is stored,
 * then refreshList rebuilds the rows on an io thread and delivers them on the injected scheduler
 * to showTimeline. timelineMode, set by setTripFilter, chooses which stored data every load,
 * lookup and build uses. Network loads are tracked in pendingLoads, and scheduleRefresh acts once
 * the last of them ends. stop disposes the subscriptions and use cases.
 */
package app.tasks2

import minovo.CheckInMinovoUseCase
import minovo.CheckOutMinovoUseCase
import minovo.GetSyncState
import minovo.GetTripItemMinovo
import minovo.GetTripItemMinovoVariant
import minovo.PickUpDropOffMinovoUseCase
import minovo.PlaceMinovoUseCase
import minovo.SaveTripItemIdUseCase
import minovo.TimelineItemsProvider
import minovo.TripItemMinovoUseCase
import minovo.HotelMinovoUseCase
import app.timeline.TimelineItem as TimelineItemActionable
import bus.MessageBus as RxBus
import bus.MessageEvent as RxEvent
import app.inject.providers.EvveNexRequestMapper
import app.di.factories.ActionableApplicationMapper
import app.di.factories.AddressMapperHolder
import app.di.factories.ApplicationDetailMapper
import app.di.factories.ApplicationMapper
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
import errors.UnauthorizedException as ErrorHolder
import app.extensions.getDateFromDay
import org.joda.time.Days
import app.mapping2.ResultMapper as LatestCalreRioFunction
import app.homelocation.HomeLocationSuggestionsUseCase
import app.id.GetSyncId
import app.id.SaveId
import app.logging.Logger2
import app.mapping3.GetEvveNexUseCase
import app.mapping3.GetRiskAndSafetyTripItemsUseCase
import app.model4.TransportMode
import app.di.singleton.CheckDateAfter
import promotion.GetSuggestedPromotionLocationsUseCase
import app.reminder.NotificationReminderFilter
import app.showcase2.GetShownFeatureShowcasesForDisplay
import survey.usecases.GetSurveyFromTemplateUseCase
import survey.usecases.PostSurveyAnswersUseCase
import survey.usecases.SaveSurveyIdUseCase
import app.survey2.SurveyEnterpriseMapper
import app.survey2.SurveyInjectable
import app.survey3.SurveyPresentationModel
import app.timeline3.CarRentalDropOffPresentationModel
import app.timeline3.CitySearchItem
import app.timeline3.EmptyPresentationModel
import app.timeline3.PublicTransportSuggestionItem as PricedTimelineItem
import app.timeline3.PublicTransportPresentationModel
import app.timeline3.TimelineItem
import app.timeline3.TimelineItemActionablePresentationModel
import app.timeline3.TimelineItemCarRentalPickUpPresentationModel
import app.timeline3.TimelineItemCarServicePresentationModel
import app.timeline3.TimelineItemFlightPresentationModel
import app.timeline3.TimelineItemHotelCheckInPresentationModel
import app.timeline3.TimelineItemHotelCheckOutPresentationModel
import app.timeline3.TimelineItemHotelStayPresentationModel
import app.timeline3.TimelineItemMeetingPresentationModel
import app.timeline3.TimelineItemOfficePresentationModel
import app.timeline3.TimelineItemPlacePresentationModel
import app.timeline3.TimelineItemType
import app.timeline3.TrainPresentationModel
import app.timeline3.TravelPolicyPresentationModel
import app.timeline3.TripPresentationModel
import app.transport.fares.GetLastKnownZenroVioUseCase
import app.transport.fares.GetLatestZenroVioUseCase
import app.transport.fares.SaveIdUseCase
import app.transport.fares.SyncIdUseCase
import app.trip.model.Trip as TripGroup
import app.tasks2.TripListType as TimelineMode
import app.trip.model.TripItemActionApplicationModel as TripItemActionable
import app.trip.model.TripItemCarRentalModel
import app.trip.model.TripItemCarServiceModel
import app.trip.model.TripItemFlightModel
import app.trip.model.TripItemHotelModel
import app.trip.model.TripItemMeetingModel
import app.trip.model.TripItemModel
import app.trip.model.TripItemOfficeModel
import app.trip.model.TripItemPlaceModel
import app.trip.model.TripItemPublicTransportModel
import app.trip.model.TripItemTrainModel
import app.trip.model.TripItemType
import app.trip.pricing.TripItemPriceConverter
import app.trip.pricing.TripItemPriceObserver
import app.trips.DeleteTripItemUseCase
import app.trips.GetLastKnownHistoryTripsTimestampUseCase
import app.trips.GetLastKnownTripItemsUseCase
import app.trips.GetLastKnownUpcomingTripsTimestampUseCase
import app.trips.LastKnownPastTripsUseCase
import app.trips.LastKnownTripsUseCase
import app.trips.LatestTripsUseCase
import app.trips.PastTripsUseCase
import app.trips.TripItemsListBuilder
import app.tripstate.CarRentalStateMapper
import app.tripstate.DateRangeStateMapper
import app.tripstate.PlaceTypeStateMapper
import app.tripstate.TripItemState.CarRentalState
import app.tripstate.TripItemState.ClosedStateBase as ClosedState
import app.tripstate.TripItemState.DateRangeStateBase as DateRangeState
import app.tripstate.TripItemState.EmptyStateBase as EmptyState
import app.tripstate.TripItemState.ErrorStateBase as ErrorState
import app.tripstate.TripItemState.LoadingStateBase as LoadingState
import app.tripstate.TripItemState.ReadyStateBase as ReadyState
import app.tripstate.TripItemState.SuccessStateBase as SuccessState
import pritetro.PriteTro
import app.usecases.CompletableUseCase
import app.tasks2.IgnoredCompletableObserver
import app.usecases.ObservableUseCase
import app.usecases.ParameterizedUseCase
import app.usecases.SingleUseCase
import app.calrerio.FetchCalreRioUseCase
import app.calrerio.GetZentaRelUseCase
import app.injection.sessions.LogoutUseCase
import app.user.migration.GetMappedUserUseCase
import app.user.migration.UpdateHomeLocationUseCase
import app.user.migration.UserFromMemoryProvider
import preferences.usecase.GetUserPreferencesUseCase
import userpreferences.UserPreferencesModel
import com.ixsatix.travel.enterprise.model.SurveyQuestionAnswerEnterpriseModel
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexEnterpriseModel
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Implements TripsView for its callers and talks back to the screen through view, a TripsListView.
 * recentTripItems and pastTripItems share a type but are separate instances: one is queried from
 * today forward, the other from a year back to today. Results of refreshList and of the loadTrips
 * prefetch chain are observed on scheduler.
 */
class TimelinePresenter @Inject constructor(
    val view: TripsListView,
    val lastKnownTrips: LastKnownTripsUseCase,
    val latestTrips: LatestTripsUseCase,
    val lastKnownPastTrips: LastKnownPastTripsUseCase,
    val pastTrips: PastTripsUseCase,
    val recentTripItems: GetLastKnownTripItemsUseCase,
    val pastTripItems: GetLastKnownTripItemsUseCase,
    val lastKnownSuggestions: SingleUseCase<List<PriteTro>, GetLastKnownZenroVioUseCase.Params>,
    val latestSuggestions: SingleUseCase<List<PriteTro>, GetLatestZenroVioUseCase.Params>,
    val upcomingTimelineUseCase: GetLastKnownUpcomingTripsTimestampUseCase,
    val fullHistoryTimelineUseCase: GetLastKnownHistoryTripsTimestampUseCase,
    val emptyStateUseCase: ParameterizedUseCase<EmptyState, Void?>,
    val carRentalStateUseCase: ParameterizedUseCase<CarRentalState, CarRentalStateMapper.Params>,
    val dateRangeStateUseCase: ParameterizedUseCase<DateRangeState, DateRangeStateMapper.Params>,
    val loadingStateUseCase: ParameterizedUseCase<LoadingState, Void?>,
    val errorStateUseCase: ParameterizedUseCase<ErrorState, Void?>,
    val successStateUseCase: ParameterizedUseCase<SuccessState, Void?>,
    val readyStateUseCase: ParameterizedUseCase<ReadyState, Void?>,
    val placeTypeStateMapper: PlaceTypeStateMapper,
    val closedStateUseCase: ParameterizedUseCase<ClosedState, Void?>,
    val pickUpDropOffMinovo: ParameterizedUseCase<List<TimelineItemActionable>, PickUpDropOffMinovoUseCase.Params>,
    val tripItemMinovo: ParameterizedUseCase<List<TimelineItemActionable>, TripItemMinovoUseCase.Params>,
    val timelineItemsProvider: ParameterizedUseCase<List<TimelineItemActionable>, TimelineItemsProvider.Params>,
    val checkInOutMinovo: ParameterizedUseCase<List<TimelineItemActionable>, HotelMinovoUseCase.Params>,
    val checkInMinovo: ParameterizedUseCase<List<TimelineItemActionable>, CheckInMinovoUseCase.Params>,
    val checkOutMinovo: ParameterizedUseCase<List<TimelineItemActionable>, CheckOutMinovoUseCase.Params>,
    val getTripItemMinovo: GetTripItemMinovo,
    val getTripItemMinovoVariant: GetTripItemMinovoVariant,
    val placeMinovo: PlaceMinovoUseCase,
    val saveTripItemId: CompletableUseCase<SaveTripItemIdUseCase.Params>,
    val syncState: GetSyncState,
    val saveTripIdUseCase: CompletableUseCase<SaveIdUseCase.Params>,
    val syncId: ParameterizedUseCase<Boolean, SyncIdUseCase.Params>,
    val saveIdUseCase: SaveId,
    val getSyncId: GetSyncId,
    val tripItemsListBuilder: ParameterizedUseCase<List<TripItemActionable>, TripItemsListBuilder.Params>,
    val deleteTripItem: CompletableUseCase<DeleteTripItemUseCase.Params>,
    val prefetch: CompletableUseCase<Unit?>,
    val refreshUseCase: CompletableUseCase<Unit>,
    val getSurveyFromTemplate: GetSurveyFromTemplateUseCase,
    val postSurveyAnswers: PostSurveyAnswersUseCase,
    val saveSurveyId: SaveSurveyIdUseCase,
    val fetchCalreRio: FetchCalreRioUseCase,
    val getZentaRel: GetZentaRelUseCase,
    val applicationDetailMapper: ApplicationDetailMapper,
    val suggestedPromotionLocations: GetSuggestedPromotionLocationsUseCase,
    val updateHomeLocation: UpdateHomeLocationUseCase,
    val homeLocationSuggestions: HomeLocationSuggestionsUseCase,
    val userFromMemory: UserFromMemoryProvider,
    val getMappedUser: GetMappedUserUseCase,
    val shownFeatureShowcases: GetShownFeatureShowcasesForDisplay,
    val refreshCompletable: LogoutUseCase,
    val refreshBoolean: ParameterizedUseCase<Boolean, Unit>,
    val observableRefresh: ObservableUseCase<Boolean, Unit>,
    val getUserPreferences: GetUserPreferencesUseCase,
    val checkDateAfter: ParameterizedUseCase<Boolean, CheckDateAfter.Params>,
    val tripItemPriceConverter: TripItemPriceConverter,
    val notificationReminderFilter: NotificationReminderFilter,
    val getEvveNex: GetEvveNexUseCase,
    val getRiskAndSafetyTripItems: GetRiskAndSafetyTripItemsUseCase,
    val tripItemSuggestionDependencies: TripItemSuggestionDependencies,
    val delayStatusMapper: DelayStatusMapper,
    val routeDependencies: RouteDependencies,
    val addressMapperHolder: AddressMapperHolder,
    val stopDependencies: StopDependencies,
    val placeAddressMapper: PlaceAddressMapper,
    val extraAddressHolder: ExtraAddressHolder,
    val transitAddressHolder: TransitAddressHolder,
    val noDependencies: NoDependencies,
    val suggestionMapperFactory: SuggestionMapperFactory,
    val suggestionMapper: SuggestionMapper,
    val actionableApplicationMapper: ActionableApplicationMapper,
    val applicationMapper: ApplicationMapper,
    val evveNexRequestMapper: EvveNexRequestMapper,
    val surveyEnterpriseMapper: SurveyEnterpriseMapper,
    val surveyInjectable: SurveyInjectable,
    val scheduler: Scheduler) : TripsView {

    // Holds the last value passed to showEmptyState.
    var loading = false
    // The JVM setter is renamed because the class also declares setRefreshing(Boolean) as a
    // TripsView override, and the default property setter would have the same JVM signature and
    // clash with it.
    @set:JvmName("assignRefreshing")
    var refreshing = false
    // The last list passed through decorateTimeline, header rows included; null until the first
    // decorated build.
    var timelineItems: List<TimelineItem>? = null
    // city, latitude, longitude, countryCode and name hold the location picked by showLocation or
    // showPlace. navigateBack saves it as the home location only when city and countryCode are
    // non-empty and both coordinates are set.
    var city: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var countryCode: String? = null
    var name: String? = null
    var isSearching = false
    var flagTwo = false

    // Trip groups for Upcoming, from lastKnownTrips or latestTrips, whichever answers last. When
    // this is empty, refreshList and the uid lookups fall back to upcomingTripItemsList.
    var upcomingTripItems: List<TripGroup> = emptyList()
    // Flat upcoming item list, read only while upcomingTripItems is empty.
    var upcomingTripItemsList: List<out TripItemModel> = emptyList()
    // Filled by groupPromotions with suggestions keyed by the timeline item id of their
    // beforeTripItem; buildTimelineItems shows them above that row.
    var itemIdToDayMap: MutableMap<String, List<PriteTro>> = mutableMapOf()
    // Suggestions keyed by the timeline item id of their afterTripItem, shown below that row.
    var promotionsByTripItem: MutableMap<String, List<PriteTro>> = mutableMapOf()
    // Past trip groups, with fullHistoryItems as the flat fallback; they are used the same way as
    // the upcoming pair, for both History and FullHistory.
    var fullHistoryTrips: List<TripGroup> = emptyList()
    var fullHistoryItems: List<out TripItemModel> = emptyList()
    // Starts at Upcoming and is changed only by setTripFilter. History and FullHistory both read
    // the full history fields; they differ only in the pastTrips parameter and in the empty state
    // shown.
    var timelineMode: TimelineMode = TimelineMode.Upcoming
    // Loads still in flight, keyed by the use case instance that runs them (latestTrips,
    // latestSuggestions or pastTrips), with their observer as the value. An entry is added just
    // before execute and removed when the observer ends, so an empty map means none of these loads
    // is outstanding. Starting the same load twice leaves a single entry.
    val pendingLoads: MutableMap<Any, Any> = LinkedHashMap()
    // While this is true, reload and loadTimeline(true) skip the scheduleRefresh call that would
    // disable the view and scroll past the header.
    var firstLoad = true
    // Holds the refreshList builds, the loadTrips prefetch chain and the event bus subscription.
    // After stop disposes it, anything added later is disposed at once, as CompositeDisposable
    // does.
    val disposables = CompositeDisposable()
    // Maps each decorated row's uid to the name of the nearest trip row at or above it, or null
    // before the first trip row; openUrl reads it. Entries are overwritten per uid and are not
    // cleared between builds.
    val itemIdToDayMapByTrip: MutableMap<String, String?> = LinkedHashMap()

    // Rebuilds the promotion index from scratch, so suggestions from an earlier call never linger.
    // A suggestion is filed under its beforeTripItem's timeline row (shown before that row) when
    // that is set, otherwise under its afterTripItem's row (shown after it); one with neither is
    // dropped (rows, not trip items: a rental's pick-up and drop-off rows share one trip item id).
    // Each new suggestion is put in front of those
    // already filed, so suggestions A then B for the same item end up as [B, A].
    fun groupPromotions(suggestions: List<PriteTro>) {
        val afterMap: MutableMap<String, List<PriteTro>> = mutableMapOf()
        val beforeMap: MutableMap<String, List<PriteTro>> = mutableMapOf()
        // Worked example: suggestions A (before X), B (after X) and C (before X) give beforeMap
        // {X: [C, A]} and afterMap {X: [B]}.
        suggestions.forEach {
            val before = it.beforeTripItem
            val after = it.afterTripItem
            if (before != null) {
                // A fresh list is made for each insert, so a list that is already stored is not
                // changed in place.
                val updated = mutableListOf(it)
                beforeMap[before.timelineItemId]?.let { current -> updated.addAll(current) }
                beforeMap[before.timelineItemId] = updated
            } else if (after != null) {
                val updated = mutableListOf(it)
                afterMap[after.timelineItemId]?.let { current -> updated.addAll(current) }
                afterMap[after.timelineItemId] = updated
            }
        }
        // The after map becomes promotionsByTripItem and the before map becomes itemIdToDayMap,
        // which matches the order in which buildTimelineItems reads them around each row.
        promotionsByTripItem = afterMap
        itemIdToDayMap = beforeMap
    }

    override fun start() {
    }

    // Saves the id through saveIdUseCase and rebuilds the list only after the save completes, so
    // the next build can read the stored value. A failed save leaves the list as it is.
    override fun showDate(id: String) {
        saveIdUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                refreshList()
            }

            override fun onError(e: Throwable) {
            }
        }, SaveId.Params(id))
    }

    // Fetches the current mode's data from the network again. The view is enabled first; unless
    // firstLoad is true, scheduleRefresh(true) then disables it and scrolls past the header.
    // Upcoming fetches trips and suggestions, while History and FullHistory fetch past trips only.
    fun reload() {
        view.setEnabled(true)
        if (!firstLoad) {
            scheduleRefresh(true)
        }
        if (timelineMode == TimelineMode.Upcoming) {
            loadTrips()
            loadUpcomingTimeline()
        } else {
            loadFullHistory()
        }
        // refreshUseCase runs in every mode, and its outcome is ignored.
        refreshUseCase.execute(IgnoredCompletableObserver(), Unit)
    }

    // Only records the flag; the view is not touched.
    override fun showEmptyState(empty: Boolean) {
        loading = empty
    }

    // Rebuilds the rows for the current mode from the stored fields. The grouped trips go to a
    // LambdaCallable; when there are none, the flat item list goes to a TripTask instead. Both
    // start at index 0.
    override fun refreshList() {
        val upcoming = timelineMode == TimelineMode.Upcoming
        val trips = if (upcoming) upcomingTripItems else fullHistoryTrips
        val timeline: Single<List<TimelineItem>> = if (trips.isEmpty()) {
            val items = if (upcoming) upcomingTripItemsList else fullHistoryItems
            Single.fromCallable(TripTask(this, items, 0) as java.util.concurrent.Callable<List<TimelineItem>>)
        } else {
            Single.fromCallable(LambdaCallable(this, trips, 0) as java.util.concurrent.Callable<List<TimelineItem>>)
        }
        // The build runs on an io thread and showTimeline runs on scheduler. Earlier builds are
        // not cancelled, so several can be in flight at once, and each result is shown as it
        // arrives.
        disposables.add(timeline.subscribeOn(Schedulers.io())
                            .observeOn(scheduler)
                            .subscribe { items -> showTimeline(items) })
    }

    // The trip bar lists the trip rows of the built timeline. An empty Upcoming timeline greets the
    // user by name; an empty History offers to load the full history, an empty FullHistory does not.
    fun showTimeline(items: List<TimelineItem>) {
        // The trip bar gets only the TripPresentationModel rows, in list order, and gets that call
        // even when the list is empty.
        view.showTrips(items.filterIsInstance<TripPresentationModel>(), timelineMode)
        if (items.isNotEmpty()) {
            view.showCitySuggestions(items, timelineMode)
        } else if (timelineMode == TimelineMode.Upcoming) {
            getMappedUser.execute(UserSessionCallback(OnTripTitleChanged(this)))
        } else {
            view.showEmptyHistory(timelineMode == TimelineMode.History)
        }
    }

    // Passes msg as the trip item id to DeleteTripItemUseCase. Whether or not the delete works,
    // loadTimeline(false) then runs, which reads the cached data, calls reload() and
    // showEmptyView. A failure is also logged.
    override fun showError(msg: String) {
        deleteTripItem.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                loadTimeline(false)
            }

            override fun onError(e: Throwable) {
                loadTimeline(false)
                Logger2.error(e)
            }

        }, DeleteTripItemUseCase.Params(msg, 300L))
    }

    // Review actions open the item the same way as its app icon.
    override fun showMessage(message: String) = showApplication(message)

    // Looks the item up by uid in the same source refreshList would build from: the flattened trip
    // groups, or the flat list when there are no groups. The first match wins, and an unknown id
    // does nothing. History and FullHistory search the same fields.
    fun showApplication(applicationId: String) {
        val tripItem = if (timelineMode == TimelineMode.Upcoming) {
            if (upcomingTripItems.isEmpty()) {
                upcomingTripItemsList.firstOrNull { it.uid == applicationId }
            } else {
                upcomingTripItems.flatMap { it.tripItems }.firstOrNull { it.uid == applicationId }
            }
        } else if (fullHistoryTrips.isEmpty()) {
            fullHistoryItems.firstOrNull { it.uid == applicationId }
        } else {
            fullHistoryTrips.flatMap { it.tripItems }.firstOrNull { it.uid == applicationId }
        }
        if (tripItem != null) {
            view.showStartCoordinate(tripItem)
        }
    }

    // Stores the trip id through saveTripIdUseCase and then rebuilds; a failed save leaves the
    // list unchanged.
    override fun showTitle(tripId: String) {
        saveTripIdUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                refreshList()
            }

            override fun onError(e: Throwable) {
            }

        }, SaveIdUseCase.Params(tripId))
    }

    // Stores the item id; SaveTripItemIdObserver rebuilds the list on success.
    override fun openMap(id: String) {
        saveTripItemId.execute(SaveTripItemIdObserver(), SaveTripItemIdUseCase.Params(id))
    }

    // Asks the current mode's timestamp use case for its value. Upcoming reports to
    // StartDateSubscriber and the other modes report to EndDateSubscriber, and both subscribers
    // hold this presenter.
    override fun showEmptyView() {
        if (timelineMode == TimelineMode.Upcoming) {
            upcomingTimelineUseCase.execute(StartDateSubscriber(this))
        } else {
            fullHistoryTimelineUseCase.execute(EndDateSubscriber(this))
        }
    }

    // Converts every question's answer to its enterprise answer type, keeping the question id,
    // then posts the answers together with the survey, trip item and trip ids.
    override fun showItem(survey: SurveyPresentationModel, tripId: String) {
        val answers = survey.questions.map {
            val result = it.answer
            // This when is an expression with only type branches, so a new answer kind fails to
            // compile here until it gets a mapping.
            val answer = when (result) {
                is SurveyPresentationModel.Question.Answer.FreeText -> SurveyQuestionEnterpriseType.FreeText(result.placeholderText, result.answer)
                is SurveyPresentationModel.Question.Answer.MultiSelect -> SurveyQuestionEnterpriseType.MultiSelect(result.options, result.answer)
                is SurveyPresentationModel.Question.Answer.Rating -> SurveyQuestionEnterpriseType.Rating(result.steps, result.answer)
                is SurveyPresentationModel.Question.Answer.SmileyRating -> SurveyQuestionEnterpriseType.SmileyRating(result.options, result.answer)
                is SurveyPresentationModel.Question.Answer.StarRating -> SurveyQuestionEnterpriseType.StarRating(result.stars, result.answer)
                is SurveyPresentationModel.Question.Answer.Text -> SurveyQuestionEnterpriseType.Text(result.answer)
                is SurveyPresentationModel.Question.Answer.YesNo -> SurveyQuestionEnterpriseType.YesNo(result.additionalText, result.answer)
            }
            SurveyQuestionAnswerEnterpriseModel(it.questionId, answer)
        }
        // Only a successful post saves the survey id for the trip, and that save's outcome is
        // ignored. A failed post is logged and hides the loading view but saves nothing.
        postSurveyAnswers.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                saveSurveyId.execute(IgnoredCompletableObserver(), SaveSurveyIdUseCase.SaveSurveyIdParams(survey.surveyId, tripId))
            }

            override fun onError(e: Throwable) {
                Logger2.debug("TimelinePresenter - sendTripSurvey - onError: $e")
                view.hideLoading()
            }

        }, PostSurveyAnswersUseCase.PostSurveyAnswersParams(survey.surveyId, survey.tripItemId, tripId, answers))
    }

    override fun hideProgress() {
        view.showProgress(false)
    }

    // A cancelled actionable is left out on the next build, so the list is rebuilt once it is saved.
    inner class SaveTripItemIdObserver : DisposableCompletableObserver() {
        override fun onComplete() {
            refreshList()
        }

        override fun onError(e: Throwable) {
        }
    }

    // Enables the view and loads past trips whatever the current mode is; the one-year parameter
    // is sent only when the mode is already FullHistory.
    override fun showLoading() {
        view.setEnabled(true)
        loadFullHistory()
    }

    // Adds the Upcoming header rows and indexes every row by trip. The given list is changed in
    // place, stored in timelineItems and returned. Other modes, and an empty Upcoming list, get no
    // header.
    fun decorateTimeline(timelineItems: MutableList<TimelineItem>): MutableList<TimelineItem> {
        var dayId: String? = null
        if (timelineMode == TimelineMode.Upcoming && timelineItems.isNotEmpty()) {
            val mutable = ArrayList<TimelineItem>()
            mutable.add(EmptyPresentationModel())
            // The home city search step runs only when that search type is not marked in the sync
            // repository and the user has no home location. blockingSubscribe holds this thread
            // until the suggestions arrive or fail.
            val user = userFromMemory.loadUserFromMemory()
            val typeName = CitySearchItem.SearchType.HomeCitySearch.typeName
            if (!getSyncId.repository.getSync(typeName) && user.homeLocation == null) {
                // read here, on the build's background thread, so the search row is in the header
                val homeCitySearch = HomeCitySearchObserver(mutable, this)
                homeLocationSuggestions.buildUseCaseSingle(null).toObservable().blockingSubscribe({ homeCitySearch.onSuccess(it) }, { homeCitySearch.onError(it) })
            }
            // The policy row takes the dayId of the first real row, read before the header is
            // inserted. It is shown only when syncId does not mark its tripItemId and
            // refreshBoolean returns true.
            val travelPolicyPresentationModel = TravelPolicyPresentationModel(dayId = timelineItems.first().dayId)
            if (!syncId.execute(SyncIdUseCase.Params(travelPolicyPresentationModel.tripItemId)) && refreshBoolean.execute(Unit)) {
                mutable.add(travelPolicyPresentationModel)
            }
            // The header goes to index 0 in this order: the empty model, whatever
            // HomeCitySearchObserver put into mutable, then the policy row.
            timelineItems.addAll(0, mutable)
        }
        // every item is keyed to the name of the trip it follows
        timelineItems.forEach {
            val key = it.uid
            if (it.type == TimelineItemType.TripType) {
                dayId = (it as TripPresentationModel).name
            }
            itemIdToDayMapByTrip[key] = dayId
        }
        this.timelineItems = timelineItems
        return timelineItems
    }

    // Keeps, in order, the items for which syncState answers false for their uid, with one lookup
    // per item. The answer is cast to Boolean, so any other result type throws and ends the build.
    fun filterHiddenItems(tripItems: List<TimelineItemActionablePresentationModel>): List<TimelineItemActionablePresentationModel> {
        val filteredItems = ArrayList<TimelineItemActionablePresentationModel>()
        tripItems.forEach { tripItem ->
            val isHidden = syncState.execute(GetSyncState.Params(tripItem.uid)) as Boolean
            if (!isHidden) {
                filteredItems.add(tripItem)
            }
        }
        return filteredItems
    }

    // Callers pass pendingLoads.isEmpty(), so this acts only once nothing is outstanding, and
    // false does nothing. True disables the view, scrolls past the header, hides the search after
    // 2000 ms and asks for the mode's timestamp through showEmptyView.
    fun scheduleRefresh(refresh: Boolean) {
        if (refresh) {
            view.setEnabled(false)
            view.scrollPastHeader()
            val timer = Timer()
            // The task runs on the Timer's own background thread and cancels the timer afterwards,
            // so that thread ends. Each call makes a new Timer.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    view.hideSearch()
                    timer.cancel()
                }
            }, 2000L)
            showEmptyView()
        }
    }

    // Returns the mapped rows for one timeline item id, in stored order. Outside Upcoming, or when
    // the id has no entry, the list is empty. A suggestion is skipped when syncId marks its id,
    // when checkDateAfter reports it as past against now, or when suggestionMapper returns null.
    fun getInlinePromotions(promotionsMap: Map<String, List<PriteTro>>, itemId: String): List<TimelineItem> {
        var list: MutableList<TimelineItem> = ArrayList()
        if (timelineMode == TimelineMode.Upcoming && promotionsMap.containsKey(itemId)) {
            promotionsMap[itemId]?.forEach {
                val isHidden = syncId.execute(SyncIdUseCase.Params(it.id))
                val isExpired = checkDateAfter.execute(CheckDateAfter.Params(it.id, DateTime.now()))
                if (!isHidden && !isExpired) {
                    val timelineItem = suggestionMapper.map(it) ?: return@forEach
                    // The preferences are read on this (background) thread, so a priced item is
                    // in the list before this method returns.
                    val onMapped: (TimelineItem) -> Unit = { mapped -> list.add(mapped) }
                    if (timelineItem !is PricedTimelineItem) {
                        onMapped(timelineItem)
                        return@forEach
                    }
                    // priced items are added once their price is converted
                    val priceObserver = TripItemPriceObserver(tripItemPriceConverter, timelineItem, onMapped)
                    // blockingSubscribe waits for the preferences, so the priced row can be added
                    // before the method returns.
                    getUserPreferences.buildUseCaseSingle(null).toObservable().blockingSubscribe({ priceObserver.onSuccess(it) }, { priceObserver.onError(it) })
                }
            }
        }
        return list
    }

    // Shows cached data first and then starts the network loads. Three cached reads run without
    // waiting for each other: last known upcoming trips, last known suggestions in the user's
    // currency, and last known past trips.
    fun loadTimeline(reload: Boolean) {
        lastKnownTrips.execute(object : DisposableSingleObserver<List<TripGroup>>() {
            override fun onSuccess(t: List<TripGroup>) {
                // Cached and network results both write upcomingTripItems and fullHistoryTrips, so
                // the next build uses whichever answered last.
                upcomingTripItems = t
                // With no cached groups, items from today to a year ahead are read instead and
                // handed to TripsListSubscriber. With groups, the list is rebuilt at once.
                if (t.isEmpty()) {
                    recentTripItems.execute(TripsListSubscriber(this@TimelinePresenter),
                                            GetLastKnownTripItemsUseCase.Params(LocalDate.now(), LocalDate.now().plusYears(1)))
                } else {
                    refreshList()
                }
            }

            override fun onError(e: Throwable) {
                Logger2.error(e)
            }
        })

        getUserPreferences.execute(object : DisposableSingleObserver<UserPreferencesModel>() {
            override fun onSuccess(t: UserPreferencesModel) {
                // A missing currency falls back to the code "USD"; loadUpcomingTimeline does the
                // same.
                lastKnownSuggestions.execute(LoadTripsSubscriber(this@TimelinePresenter),
                                             GetLastKnownZenroVioUseCase.Params(t.currency?.currencyCode ?: "USD"))
            }

            override fun onError(e: Throwable) {
                Logger2.debug("getUserPreferencesUseCase error")
            }

        })

        lastKnownPastTrips.execute(object : DisposableSingleObserver<List<TripGroup>>() {
            override fun onSuccess(t: List<TripGroup>) {
                fullHistoryTrips = t
                // Cached past groups are stored without a rebuild. Only an empty result triggers a
                // read of the last year's items through UpcomingTripsSubscriber.
                if (t.isEmpty()) {
                    pastTripItems.execute(UpcomingTripsSubscriber(this@TimelinePresenter),
                                          GetLastKnownTripItemsUseCase.Params(LocalDate.now().minusYears(1), LocalDate.now()))
                }
            }

            override fun onError(e: Throwable) {
                Logger2.error(e)
            }

        })

        // With reload true, all three network loads start regardless of mode; otherwise reload()
        // starts only the current mode's loads. showEmptyView follows on both paths, and it can
        // also run from scheduleRefresh when firstLoad is false, so it may run twice.
        if (reload) {
            view.setEnabled(true)
            if (!firstLoad) {
                scheduleRefresh(true)
            }
            loadTrips()
            loadUpcomingTimeline()
            loadFullHistory()
            refreshUseCase.execute(IgnoredCompletableObserver(), Unit)
        } else {
            reload()
        }
        showEmptyView()
    }

    // Turns trip items into rows in input order, each flanked by its inline suggestions. now is
    // taken once, so every item in one build is judged against the same instant. Each branch gets
    // a state, asks its own use case for actionables, maps and filters them, records the item as
    // previousItem where it does, and picks the row model for the state.
    fun buildTimelineItems(tripItems: List<TripItemModel>): List<TimelineItem> {
        val upcoming = timelineMode == TimelineMode.Upcoming
        val now = DateTime.now()
        val items = ArrayList<TimelineItem>()
        var previousItem: TripItemActionable.PreviousItem? = null
        for (tripItem in tripItems) {
            // date is the item's day; the hotel and car rental state mappers use it.
            val date = tripItem.getDateFromDay()
            // previousItem is only passed on when it falls on the same dayId, so an item never
            // gets travel minovo from a different day. It is carried across loop iterations
            // and replaced by every branch except public transport. After a public transport item,
            // the next item still sees the one before it.
            val previous = if (previousItem != null && tripItem.dayId == previousItem.dayId) previousItem else null
            // minovo is the item's list from tripItemsListBuilder, given the previous item and
            // mapped for the row. It is separate from each branch's per-type actionables.
            val minovo = tripItemsListBuilder.execute(TripItemsListBuilder.Params(tripItem, previous)).map {
                applicationMapper.map(it)
            }
            // zentaRel is looked up per row by timeline item id and now; when the model is null,
            // the row gets null.
            val zentaRelModel = getZentaRel.execute(GetZentaRelUseCase.Params(now, tripItem.timelineItemId))
            val zentaRel = if (zentaRelModel == null) null else applicationDetailMapper.map(zentaRelModel)

            val timelineItem: TimelineItem = when (tripItem.type) {
                TripItemType.FlightType -> {
                    // Flights take their state from loadingStateUseCase. The inner when needs only
                    // one case because that case covers every value of the state type, as an
                    // expression when must.
                    val flight = tripItem as TripItemFlightModel
                    val state = loadingStateUseCase.execute(null)
                    val marketing = flight.marketingAirline
                    val operating = flight.operatingAirline
                    // Without an operating airline, its four fields are passed as null. The
                    // departure name is the airport's city, or its name when the city is null.
                    // Cancellation is passed as a flag taken from the departure status.
                    val flightMinovo = timelineItemsProvider.execute(TimelineItemsProvider.Params(
                        flight.uid,
                        flight.bookingId,
                        flight.startDateTime,
                        flight.departureStatus == TripItemFlightModel.FlightStatus.Cancelled,
                        marketing.checkInWindowOpen,
                        marketing.checkInWindowClose,
                        marketing.url,
                        marketing.name,
                        operating?.checkInWindowOpen,
                        operating?.checkInWindowClose,
                        operating?.url,
                        operating?.name,
                        now,
                        previous?.name,
                        previous?.location,
                        flight.departureAirport.city ?: flight.departureAirport.name,
                        flight.departureCoordinate,
                        marketing.iataCode,
                        flight.marketingFlightNumber,
                        flight.departureAirport.iataCode,
                        flight.arrivalAirport.iataCode,
                        flight.startDateTime,
                        flight.endDateTime,
                        flight.reference,
                        flight.eTicketNumber,
                        flight.bookingReference,
                        flight.tripItemId,
                        flight.dayId,
                        flight.index,
                        flight.departureAirport.countryCode,
                        flight.arrivalAirport.countryCode))
                    val presentationMinovo = flightMinovo.map {
                        actionableApplicationMapper.mapActionableApplication(it, flight.uid, tripItem, state, upcoming)
                    }
                    val visibleMinovo = filterHiddenItems(presentationMinovo)
                    // The next item on the same day sees this flight by its arrival city and end
                    // coordinate.
                    previousItem = TripItemActionable.PreviousItem(tripItem.uid, tripItem.dayId, flight.arrivalAirport.city,
                                                                   tripItem.endCoordinate, tripItem.type)
                    val mapper = delayStatusMapper
                    when (state) {
                        // The flight number joins the marketing carrier code and the number, so
                        // "XY" and 123 give "XY123".
                        LoadingState.LoadingState -> TimelineItemFlightPresentationModel(
                            flight.tripItemId,
                            flight.dayId,
                            visibleMinovo,
                            flight.startDateTime,
                            flight.endDateTime,
                            flight.timelineItemId,
                            minovo,
                            flight.actualDuration,
                            flight.scheduledDuration,
                            marketing.iataCode + flight.marketingFlightNumber,
                            flight.layoverDuration,
                            flight.hasConnectedFlight,
                            flight.isConnectedFlight,
                            flight.scheduledDepartureDate,
                            mapper.mapDelayStatus(flight.departureStatus),
                            mapper.statusMapper.map(flight.departureAirport),
                            flight.departureGate,
                            flight.departureTerminal,
                            flight.scheduledArrivalDate,
                            mapper.mapDelayStatus(flight.arrivalStatus),
                            mapper.statusMapper.map(flight.arrivalAirport),
                            zentaRel,
                            flight.carbonEmission?.let { mapper.timeMapper.map(it) })
                    }
                }
                TripItemType.HotelType -> {
                    val hotel = tripItem as TripItemHotelModel
                    // The date mapper picks one of three states from the row's day and the stay's
                    // start and end dates, and the row model follows that state.
                    val state = dateRangeStateUseCase.execute(DateRangeStateMapper.Params(
                        date, tripItem.startDateTime.toLocalDate(), tripItem.endDateTime.toLocalDate()))
                    // The two flags tell the use case whether this is the check-in row or the
                    // check-out row. The !! on startCoordinate makes a hotel without one throw,
                    // which ends the whole build; meetings and offices do the same.
                    val hotelMinovo = checkInOutMinovo.execute(HotelMinovoUseCase.Params(
                        state == DateRangeState.BeforeCheckinState,
                        state == DateRangeState.CheckoutState,
                        hotel.startDateTime,
                        hotel.endDateTime,
                        now,
                        previous?.name,
                        previous?.location,
                        previous?.type,
                        hotel.name,
                        hotel.startCoordinate!!,
                        hotel.uid,
                        hotel.itemId,
                        hotel.isReviewed,
                        hotel.tripItemId,
                        hotel.dayId,
                        hotel.index))
                    val presentationMinovo = hotelMinovo.map {
                        actionableApplicationMapper.mapActionableApplication(it, hotel.uid, tripItem, state, upcoming)
                    }
                    val visibleMinovo = filterHiddenItems(presentationMinovo)
                    previousItem = TripItemActionable.PreviousItem(tripItem.uid, tripItem.dayId, hotel.name,
                                                                   tripItem.endCoordinate, tripItem.type)
                    val mapper = routeDependencies
                    when (state) {
                        // The check-in row counts the calendar nights of the whole stay: in at
                        // 14:00 on the 3rd and out at 11:00 on the 6th gives 3.
                        DateRangeState.BeforeCheckinState -> TimelineItemHotelCheckInPresentationModel(
                            hotel.tripItemId,
                            hotel.dayId,
                            hotel.timelineItemId,
                            visibleMinovo,
                            minovo,
                            hotel.name,
                            mapper.addressMapper.toPresentationOrNull(hotel.address),
                            nightsBetween(hotel.startDateTime, hotel.endDateTime),
                            hotel.startDateTime,
                            hotel.endDateTime,
                            hotel.carbonEmission?.let { mapper.contactMapper.map(it) },
                            zentaRel)
                        DateRangeState.InRangeState -> {
                            // dayId's text must be an eight-digit yyyyMMdd date, or parseLocalDate
                            // throws. The day starts in the check-out time's zone and nights are
                            // counted from it, so on the 4th of the stay above, 2 nights remain.
                            val dayId = hotel.dayId.toString()
                            val formatter = DateTimeFormat.forPattern("yyyyMMdd")
                            val currentDate = formatter.parseLocalDate(dayId)
                            val startOfCurrentDay = currentDate.toDateTimeAtStartOfDay(hotel.endDateTime.zone)
                            TimelineItemHotelStayPresentationModel(
                                hotel.tripItemId,
                                hotel.dayId,
                                visibleMinovo,
                                minovo,
                                hotel.name,
                                nightsBetween(startOfCurrentDay, hotel.endDateTime),
                                currentDate,
                                zentaRel)
                        }
                        DateRangeState.CheckoutState -> TimelineItemHotelCheckOutPresentationModel(
                            hotel.tripItemId,
                            hotel.dayId,
                            visibleMinovo,
                            minovo,
                            hotel.name,
                            hotel.endDateTime,
                            zentaRel)
                    }
                }
                TripItemType.MeetingType -> {
                    val meeting = tripItem as TripItemMeetingModel
                    val state = errorStateUseCase.execute(null)
                    // Meetings take their state from errorStateUseCase, whose one case is again
                    // the whole state type, and their actionables from checkInMinovo, given the
                    // previous item's name, location and type.
                    val meetingMinovo = checkInMinovo.execute(CheckInMinovoUseCase.Params(
                        meeting.startDateTime,
                        meeting.endDateTime,
                        now,
                        previous?.name,
                        previous?.location,
                        previous?.type,
                        meeting.title,
                        meeting.startCoordinate!!,
                        meeting.tripItemId,
                        meeting.dayId,
                        meeting.index))
                    val presentationMinovo = meetingMinovo.map {
                        actionableApplicationMapper.mapActionableApplication(it, meeting.uid, tripItem, state, upcoming)
                    }
                    val visibleMinovo = filterHiddenItems(presentationMinovo)
                    // The next item sees a meeting by its title and end coordinate.
                    previousItem = TripItemActionable.PreviousItem(meeting.uid, meeting.dayId, meeting.title,
                                                                   meeting.endCoordinate, TripItemType.MeetingType)
                    val mapper = extraAddressHolder
                    when (state) {
                        ErrorState.ErrorState -> TimelineItemMeetingPresentationModel(
                            meeting.tripItemId,
                            meeting.dayId,
                            visibleMinovo,
                            minovo,
                            meeting.title,
                            meeting.startDateTime,
                            meeting.endDateTime,
                            meeting.isAllDay,
                            mapper.addressMapper.toPresentationOrNull(meeting.address),
                            zentaRel)
                    }
                }
                is TripItemType.PlaceType -> {
                    // PlaceType is matched with is because it is a class that carries a category.
                    // The row's type is rebuilt from the point type through
                    // placePresentationTypeMapper.
                    val place = tripItem as TripItemPlaceModel
                    val category = place.place.point.type
                    // The state from placeTypeStateMapper only feeds the actionable mapper; the
                    // place row is built the same way for every state.
                    val state = placeTypeStateMapper.execute(PlaceTypeStateMapper.Params(category))
                    val placeItemMinovo = placeMinovo.execute(PlaceMinovoUseCase.Params(
                        place.startDateTime,
                        now,
                        previous?.name,
                        previous?.location,
                        place.place.point.name,
                        place.place.point.coordinate,
                        place.tripItemId,
                        place.dayId,
                        place.index,
                        place.isReviewed,
                        place.place.externalId,
                        category))
                    val presentationMinovo = placeItemMinovo.map {
                        actionableApplicationMapper.mapActionableApplication(it, place.uid, tripItem, state, upcoming)
                    }
                    val visibleMinovo = filterHiddenItems(presentationMinovo)
                    previousItem = TripItemActionable.PreviousItem(place.uid, place.dayId, place.place.point.name,
                                                                   place.endCoordinate, place.type)
                    val mapper = placeAddressMapper
                    // The duration is the exact time from start to end, so a visit from 09:30 to
                    // 11:00 lasts 90 minutes.
                    TimelineItemPlacePresentationModel(
                        place.tripItemId,
                        TimelineItemType.PlaceType(mapper.placePresentationTypeMapper.map(place.place.point.type)),
                        place.dayId,
                        visibleMinovo,
                        place.startDateTime,
                        place.endDateTime,
                        minovo,
                        Duration(place.startDateTime, place.endDateTime),
                        place.place.point.name,
                        mapper.addressMapper.toPresentationOrNull(place.place.address),
                        zentaRel)
                }
                TripItemType.OfficeType -> {
                    val office = tripItem as TripItemOfficeModel
                    val state = successStateUseCase.execute(null)
                    // Offices use checkOutMinovo with the previous item's name and location, and
                    // their row duration runs from start to end, as for places.
                    val officeMinovo = checkOutMinovo.execute(CheckOutMinovoUseCase.Params(
                        office.startDateTime,
                        now,
                        previous?.name,
                        previous?.location,
                        office.name,
                        office.startCoordinate!!,
                        office.uid,
                        office.isReviewed,
                        office.externalId,
                        office.tripItemId,
                        office.dayId,
                        office.index))
                    val presentationMinovo = officeMinovo.map {
                        actionableApplicationMapper.mapActionableApplication(it, office.uid, tripItem, state, upcoming)
                    }
                    val visibleMinovo = filterHiddenItems(presentationMinovo)
                    previousItem = TripItemActionable.PreviousItem(office.uid, office.dayId, office.name,
                                                                   office.endCoordinate, TripItemType.OfficeType)
                    val mapper = transitAddressHolder
                    when (state) {
                        SuccessState.SuccessState -> TimelineItemOfficePresentationModel(
                            office.tripItemId,
                            office.dayId,
                            visibleMinovo,
                            office.startDateTime,
                            office.endDateTime,
                            minovo,
                            Duration(office.startDateTime, office.endDateTime),
                            office.name,
                            office.category,
                            mapper.addressMapper.toPresentationOrNull(office.address),
                            zentaRel)
                    }
                }
                TripItemType.TrainType -> {
                    val train = tripItem as TripItemTrainModel
                    // The actionable list is cast unchecked, so an element of another type only
                    // fails when map reads it.
                    val state = closedStateUseCase.execute(null)
                    @Suppress("UNCHECKED_CAST")
                    val trainMinovo = getTripItemMinovoVariant.execute(
                        GetTripItemMinovoVariant.Params(now, train.tripItemId, train.dayId, train.index)) as List<TimelineItemActionable>
                    val presentationMinovo = trainMinovo.map {
                        actionableApplicationMapper.mapActionableApplication(it, train.uid, tripItem, state, upcoming)
                    }
                    val visibleMinovo = filterHiddenItems(presentationMinovo)
                    // The next item sees a train by its arrival station name.
                    previousItem = TripItemActionable.PreviousItem(train.uid, train.dayId, train.arrivalStationName,
                                                                   train.endCoordinate, TripItemType.TrainType)
                    // The train model carries no number, seat, class or references, so those
                    // card fields stay empty.
                    when (state) {
                        ClosedState.ClosedState -> TrainPresentationModel(
                            train.tripItemId,
                            train.dayId,
                            visibleMinovo,
                            train.startDateTime,
                            train.endDateTime,
                            minovo,
                            train.duration,
                            null,
                            train.arrivalStationName,
                            null,
                            null,
                            null,
                            null,
                            zentaRel)
                    }
                }
                TripItemType.CarServiceType -> {
                    val carService = tripItem as TripItemCarServiceModel
                    val state = emptyStateUseCase.execute(null)
                    // Car services ask tripItemMinovo with only the time, ids and index; no
                    // previous item is passed.
                    val carServiceMinovo = tripItemMinovo.execute(
                        TripItemMinovoUseCase.Params(now, carService.tripItemId, carService.dayId, carService.index))
                    val presentationMinovo = carServiceMinovo.map {
                        actionableApplicationMapper.mapActionableApplication(it, carService.uid, tripItem, state, upcoming)
                    }
                    val visibleMinovo = filterHiddenItems(presentationMinovo)
                    // The car service model has no drop-off name, so the next item's previous
                    // name is the carrier's.
                    previousItem = TripItemActionable.PreviousItem(carService.uid, carService.dayId, carService.carrierName,
                                                                   carService.endCoordinate, TripItemType.CarServiceType)
                    // The model carries no pick-up or drop-off address or airport, so those card
                    // fields stay empty.
                    TimelineItemCarServicePresentationModel(
                        carService.tripItemId,
                        carService.dayId,
                        visibleMinovo,
                        carService.startDateTime,
                        carService.endDateTime,
                        minovo,
                        Duration(carService.startDateTime, carService.endDateTime),
                        carService.carrierName,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        zentaRel)
                }
                TripItemType.CarRentalType -> {
                    val carRental = tripItem as TripItemCarRentalModel
                    // The state is either pick-up or drop-off, computed from the start of the
                    // row's day and the rental's start and end times.
                    val state = carRentalStateUseCase.execute(CarRentalStateMapper.Params(
                        date.toDateTimeAtStartOfDay(), tripItem.startDateTime, tripItem.endDateTime))
                    val rentalMinovo = pickUpDropOffMinovo.execute(PickUpDropOffMinovoUseCase.Params(
                        state == CarRentalState.CarRentalPickupState,
                        state == CarRentalState.CarRentalDropoffState,
                        carRental.startDateTime,
                        carRental.endDateTime,
                        now,
                        carRental.tripItemId,
                        carRental.dayId,
                        carRental.index))
                    val presentationMinovo = rentalMinovo.map {
                        actionableApplicationMapper.mapActionableApplication(it, carRental.uid, tripItem, state, upcoming)
                    }
                    val visibleMinovo = filterHiddenItems(presentationMinovo)
                    // The next item sees the pick-up vendor after a pick-up row and the drop-off
                    // vendor after a drop-off row.
                    val locationName = when (state) {
                        CarRentalState.CarRentalPickupState -> carRental.vendorName
                        CarRentalState.CarRentalDropoffState -> carRental.dropOffVendorName
                    }
                    previousItem = TripItemActionable.PreviousItem(carRental.uid, carRental.dayId, locationName,
                                                                   carRental.endCoordinate, TripItemType.CarRentalType)
                    val mapper = stopDependencies
                    // Rental days count both end days. A pick-up at 10:00 on the 3rd and a
                    // drop-off at 09:00 on the 5th span from the start of the 3rd to the start of
                    // the 6th, so both rows show 3 days.
                    val pickUpDay = carRental.startDateTime.withTimeAtStartOfDay()
                    val dayAfterDropOff = carRental.endDateTime.plusDays(1).withTimeAtStartOfDay()
                    when (state) {
                        CarRentalState.CarRentalPickupState -> TimelineItemCarRentalPickUpPresentationModel(
                            carRental.tripItemId,
                            carRental.dayId,
                            carRental.timelineItemId,
                            visibleMinovo,
                            carRental.startDateTime,
                            minovo,
                            Duration(pickUpDay, dayAfterDropOff).standardDays.toInt(),
                            carRental.vendorName,
                            carRental.confirmationNumber,
                            mapper.addressMapper.toPresentationOrNull(carRental.pickupAddress),
                            carRental.pickupAirport?.name,
                            carRental.pickupAirport?.iataCode,
                            carRental.carbonEmission?.let { mapper.contactMapper.map(it) },
                            zentaRel)
                        CarRentalState.CarRentalDropoffState -> CarRentalDropOffPresentationModel(
                            carRental.tripItemId,
                            carRental.dayId,
                            visibleMinovo,
                            carRental.endDateTime,
                            minovo,
                            Duration(pickUpDay, dayAfterDropOff).standardDays.toInt(),
                            carRental.dropOffVendorName,
                            mapper.addressMapper.toPresentationOrNull(carRental.dropoffAddress),
                            carRental.dropoffAirport?.name,
                            carRental.dropoffAirport?.iataCode,
                            zentaRel)
                    }
                }
                TripItemType.PublicTransportType -> {
                    val publicTransport = tripItem as TripItemPublicTransportModel
                    // Public transport rows take their state from readyStateUseCase and their
                    // actionables from getTripItemMinovo, cast unchecked as for trains.
                    val state = readyStateUseCase.execute(null)
                    @Suppress("UNCHECKED_CAST")
                    val transportMinovo = getTripItemMinovo.execute(GetTripItemMinovo.Params(
                        now, publicTransport.tripItemId, publicTransport.dayId, publicTransport.index)) as List<TimelineItemActionable>
                    val presentationMinovo = transportMinovo.map {
                        actionableApplicationMapper.mapActionableApplication(it, publicTransport.uid, tripItem, state, upcoming)
                    }
                    val visibleMinovo = filterHiddenItems(presentationMinovo)
                    when (state) {
                        ReadyState.ReadyState -> {
                            // Each segment's vehicle maps one-to-one by name. The when is
                            // exhaustive over TransportMode, so a new mode fails to compile here.
                            val transportTypes = publicTransport.segments.map { leg ->
                                when (leg.vehicle) {
                                    TransportMode.UNKNOWN -> PublicTransportPresentationModel.VehicleType.UNKNOWN
                                    TransportMode.PLANE -> PublicTransportPresentationModel.VehicleType.PLANE
                                    TransportMode.HELICOPTER -> PublicTransportPresentationModel.VehicleType.HELICOPTER
                                    TransportMode.CAR -> PublicTransportPresentationModel.VehicleType.CAR
                                    TransportMode.BUS -> PublicTransportPresentationModel.VehicleType.BUS
                                    TransportMode.TAXI -> PublicTransportPresentationModel.VehicleType.TAXI
                                    TransportMode.RIDESHARE -> PublicTransportPresentationModel.VehicleType.RIDESHARE
                                    TransportMode.SHUTTLE -> PublicTransportPresentationModel.VehicleType.SHUTTLE
                                    TransportMode.TOWNCAR -> PublicTransportPresentationModel.VehicleType.TOWNCAR
                                    TransportMode.TRAIN -> PublicTransportPresentationModel.VehicleType.TRAIN
                                    TransportMode.TRAM -> PublicTransportPresentationModel.VehicleType.TRAM
                                    TransportMode.CABLECAR -> PublicTransportPresentationModel.VehicleType.CABLECAR
                                    TransportMode.SUBWAY -> PublicTransportPresentationModel.VehicleType.SUBWAY
                                    TransportMode.FERRY -> PublicTransportPresentationModel.VehicleType.FERRY
                                    TransportMode.FOOT -> PublicTransportPresentationModel.VehicleType.FOOT
                                    TransportMode.ANIMAL -> PublicTransportPresentationModel.VehicleType.ANIMAL
                                    TransportMode.BICYCLE -> PublicTransportPresentationModel.VehicleType.BICYCLE
                                    TransportMode.LYFT -> PublicTransportPresentationModel.VehicleType.LYFT
                                    TransportMode.UBER -> PublicTransportPresentationModel.VehicleType.UBER
                                }
                            }
                            // Total minutes are the sum of the segment durations, so segments of
                            // 12 and 25 minutes give 37; no segments give 0.
                            PublicTransportPresentationModel(
                                publicTransport.tripItemId,
                                publicTransport.dayId,
                                visibleMinovo,
                                publicTransport.startDateTime,
                                publicTransport.endDateTime,
                                minovo,
                                publicTransport.startName,
                                publicTransport.endName,
                                transportTypes,
                                publicTransport.segments.sumBy { it.durationInMinutes },
                                zentaRel)
                        }
                    }
                }
            }
            // promotions are shown around the trip item they belong to
            items.addAll(getInlinePromotions(itemIdToDayMap, tripItem.timelineItemId))
            items.add(timelineItem)
            // Suggestions above and below use the same timelineItemId key. Outside Upcoming both
            // lookups return empty lists, so history rows stand alone.
            items.addAll(getInlinePromotions(promotionsByTripItem, tripItem.timelineItemId))
        }
        return items
    }

    // Whole calendar days from the first date to the second, as nights of a stay.
    private fun nightsBetween(start: DateTime, end: DateTime): Int = Days.daysBetween(start.toLocalDate(), end.toLocalDate()).days

    // Fetches past trips from the network and tracks the load in pendingLoads under pastTrips.
    fun loadFullHistory() {
        val tripsAll = object : DisposableSingleObserver<List<TripGroup>>() {
            override fun onSuccess(t: List<TripGroup>) {
                fullHistoryTrips = t
                // An empty result falls back to the last year's item list through
                // PendingTripsSubscriber, and this method leaves the pastTrips entry in
                // pendingLoads on that path.
                if (t.isEmpty()) {
                    pastTripItems.execute(PendingTripsSubscriber(this@TimelinePresenter),
                                          GetLastKnownTripItemsUseCase.Params(LocalDate.now().minusYears(1), LocalDate.now()))
                } else {
                    refreshList()
                    // The rebuild starts before the entry is removed, and scheduleRefresh acts
                    // only if no other load is still pending.
                    pendingLoads.remove(pastTrips)
                    scheduleRefresh(pendingLoads.isEmpty())
                }
            }

            override fun onError(e: Throwable) {
                Logger2.error(e)
                pendingLoads.remove(pastTrips)
                scheduleRefresh(pendingLoads.isEmpty())
            }

        }
        // FullHistory asks for trips from one year back; History passes null.
        val params = if (timelineMode == TimelineMode.FullHistory) {
            val date = LocalDate.now().minusYears(1)
            PastTripsUseCase.Params(date)
        } else {
            null
        }
        // The entry is registered before execute, so a result that arrives at once still finds it
        // to remove.
        pendingLoads[pastTrips] = tripsAll
        pastTrips.execute(tripsAll, params)
    }

    fun loadUpcomingTimeline() {
        // Fetches the latest suggestions in the user's currency. The load enters pendingLoads only
        // once the preferences arrive.
        val refreshTrips = object : DisposableSingleObserver<List<PriteTro>>() {
            override fun onSuccess(t: List<PriteTro>) {
                pendingLoads.remove(latestSuggestions)
                // Grouping comes before refreshList, so the build started there reads the new
                // maps.
                groupPromotions(t)
                refreshList()
                scheduleRefresh(pendingLoads.isEmpty())
                // suggestedPromotionLocations runs after the rebuild, and its outcome is ignored.
                suggestedPromotionLocations.execute(IgnoredCompletableObserver(), null)
            }

            override fun onError(e: Throwable) {
                pendingLoads.remove(latestSuggestions)
                Logger2.error(e)
                scheduleRefresh(pendingLoads.isEmpty())
            }

        }
        getUserPreferences.execute(object : DisposableSingleObserver<UserPreferencesModel>() {
            override fun onSuccess(t: UserPreferencesModel) {
                pendingLoads[latestSuggestions] = refreshTrips
                latestSuggestions.execute(refreshTrips, GetLatestZenroVioUseCase.Params(t.currency?.currencyCode ?: "USD"))
            }

            // Without preferences no suggestion load starts, and scheduleRefresh acts on whatever
            // other loads are pending.
            override fun onError(e: Throwable) {
                Logger2.debug("getUserPreferencesUseCase error")
                scheduleRefresh(pendingLoads.isEmpty())
            }

        })
    }

    fun loadTrips() {
        val refreshTrips = object : DisposableSingleObserver<List<TripGroup>>() {
            override fun onSuccess(t: List<TripGroup>) {
                upcomingTripItems = t
                // An empty result falls back to items from today to a year ahead through
                // HistoryTripsSubscriber, and the latestTrips entry stays in pendingLoads on that
                // path.
                if (t.isEmpty()) {
                    recentTripItems.execute(HistoryTripsSubscriber(this@TimelinePresenter),
                                            GetLastKnownTripItemsUseCase.Params(LocalDate.now(), LocalDate.now().plusYears(1)))
                } else {
                    refreshList()
                    pendingLoads.remove(latestTrips)
                    scheduleRefresh(pendingLoads.isEmpty())
                }
            }

            override fun onError(e: Throwable) {
                Logger2.error(e)
                pendingLoads.remove(latestTrips)
                scheduleRefresh(pendingLoads.isEmpty())
                // An error of the UnauthorizedException type, imported as ErrorHolder, also runs
                // refreshCompletable, a LogoutUseCase, which reports to
                // RefreshCompletableObserver.
                if (e is ErrorHolder) {
                    refreshCompletable.execute(RefreshCompletableObserver(this@TimelinePresenter), null)
                }
            }

        }
        // the latest trips are loaded whether or not the prefetch succeeded
        val prefetchObserver = object : DisposableCompletableObserver() {
            override fun onComplete() {
                // latestTrips enters pendingLoads only here, after the chain ends, so while the
                // prefetch runs it does not hold back scheduleRefresh.
                pendingLoads[latestTrips] = refreshTrips
                latestTrips.execute(refreshTrips)
            }

            override fun onError(e: Throwable) {
                Logger2.debug("onError: $e")
                pendingLoads[latestTrips] = refreshTrips
                latestTrips.execute(refreshTrips)
            }

        }
        // getLatest is called when loadTrips runs, and its result feeds the second step of the
        // chain.
        val latest = fetchCalreRio.repository.getLatest()
        // concatArray runs prefetch first and starts the CalreRio step only after prefetch
        // completes. A prefetch error skips the second step and goes straight to onError. The work
        // runs on io and the observer on scheduler.
        disposables.add(Completable.concatArray(
            prefetch.buildUseCaseCompletable(null),
            latest.flatMapCompletable { LatestCalreRioFunction(fetchCalreRio, 5).apply(it) as Completable })
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribeWith(prefetchObserver))
    }

    // Saves dialogId and title through saveSurveyId and then rebuilds; a failed save changes
    // nothing.
    override fun showDialog(dialogId: String, title: String) {
        saveSurveyId.execute(object : DisposableCompletableObserver() {

            override fun onComplete() {
                refreshList()
            }

            override fun onError(e: Throwable) {
            }

        }, SaveSurveyIdUseCase.SaveSurveyIdParams(dialogId, title))
    }

    // Stores a picked city and clears name, so navigateBack would save the location without a
    // place name.
    override fun showLocation(city: String, countryCode: String, latitude: Double, longitude: Double) {
        this.city = city
        this.latitude = latitude
        this.longitude = longitude
        this.countryCode = countryCode
        name = null
        refreshList()
    }

    // Scrolls the trip bar to the trip above the row with this uid, using the index built by
    // decorateTimeline. Unknown uids, and rows above the first trip row, do nothing.
    override fun openUrl(uid: String) {
        val tripName = itemIdToDayMapByTrip[uid]
        if (tripName != null) {
            view.scrollTripSelectionTo(tripName)
        }
    }

    // Starts observableRefresh with ToggleSubscriber, reloads on every Status2.Done bus event, and
    // then loads cached and network data.
    override fun initialize() {
        observableRefresh.execute(ToggleSubscriber(this), Unit)
        // The bus subscription has no observeOn, so reload runs on the thread that posts the
        // event. Calling initialize again adds a second subscription.
        disposables.add(RxBus.objectSubject.ofType(RxEvent.Status2.Done::class.java).subscribe { reload() })
        loadTimeline(true)
        // The reminder check runs right after the loads start and does not wait for them.
        if (notificationReminderFilter.shouldShowNotificationReminder()) {
            view.showNotificationReminder()
        }
    }

    // Finds the trip's risk and safety items and opens a deep link when there is exactly one; with
    // several, it shows a search hint instead.
    override fun showCity(tripId: String) {
        val evveNexObserver = object : DisposableSingleObserver<List<EvveNexEnterpriseModel>>() {
            override fun onError(e: Throwable) {
                view.showProgress(false)
                view.hideLoading()
            }

            // An empty result is routed to onError, which hides progress and loading.
            override fun onSuccess(t: List<EvveNexEnterpriseModel>) {
                if (t.isEmpty()) {
                    onError(Throwable("Empty results"))
                } else {
                    view.openDeepLink(t.first().deeplink)
                }
            }
        }
        getRiskAndSafetyTripItems.execute(object : DisposableSingleObserver<List<TripItemModel>>() {
            override fun onError(e: Throwable) {
                view.hideLoading()
            }

            override fun onSuccess(t: List<TripItemModel>) {
                // Items that the mapper turns into null are dropped.
                val requests = t.mapNotNull { evveNexRequestMapper.map(it) }
                if (requests.isEmpty()) {
                    onError(Throwable("Empty results"))
                } else if (t.size == 1) {
                    getEvveNex.execute(evveNexObserver, GetEvveNexUseCase.Params(requests))
                } else {
                    view.showSearchHint(tripId)
                }
            }
        }, GetRiskAndSafetyTripItemsUseCase.Params.WithTripId(tripId))
    }

    // Disposes the composite first and then each use case listed below.
    override fun stop() {
        disposables.dispose()
        lastKnownTrips.dispose()
        latestTrips.dispose()
        lastKnownPastTrips.dispose()
        pastTrips.dispose()
        recentTripItems.dispose()
        pastTripItems.dispose()
        lastKnownSuggestions.dispose()
        latestSuggestions.dispose()
        upcomingTimelineUseCase.dispose()
        fullHistoryTimelineUseCase.dispose()
        saveTripItemId.dispose()
        saveTripIdUseCase.dispose()
        saveIdUseCase.dispose()
        saveSurveyId.dispose()
        deleteTripItem.dispose()
        refreshCompletable.dispose()
        prefetch.dispose()
        val refreshObservable = observableRefresh
        // observableRefresh's own composite is disposed only if it is not already disposed.
        if (!refreshObservable.disposables.isDisposed) {
            refreshObservable.disposables.dispose()
        }
        refreshUseCase.dispose()
        fetchCalreRio.dispose()
        suggestedPromotionLocations.dispose()
        // After the clear the map is empty, so scheduleRefresh(true) runs. The view is disabled
        // and scrolled past the header, the search hides after 2000 ms, and showEmptyView runs the
        // current mode's timestamp use case again.
        pendingLoads.clear()
        scheduleRefresh(pendingLoads.isEmpty())
    }

    // Only records the mode; the caller must reload or call refreshList for the rows to follow it.
    override fun setTripFilter(timelineMode: TimelineMode) {
        this.timelineMode = timelineMode
    }

    override fun navigateBack() {
        // city, countryCode, latitude and longitude are mutable properties, so the compiler cannot
        // smart-cast them after this check. The ?: defaults in the params satisfy the compiler and
        // are not reached while the check holds.
        if (!city.isNullOrEmpty() && !countryCode.isNullOrEmpty() && latitude != null && longitude != null) {
            // On success the list is rebuilt; a failure is ignored.
            updateHomeLocation.execute(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    refreshList()
                }

                override fun onError(e: Throwable) {
                }
            }, UpdateHomeLocationUseCase.Params(city ?: "", name, countryCode ?: "",
                                                            latitude ?: 0.0, longitude ?: 0.0))
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    // Uses the same lookup as showApplication, but passes the match to showEndCoordinate.
    override fun showPhone(phone: String) {
        val tripItem = if (timelineMode == TimelineMode.Upcoming) {
            if (upcomingTripItems.isEmpty()) {
                upcomingTripItemsList.firstOrNull { it.uid == phone }
            } else {
                upcomingTripItems.flatMap { it.tripItems }.firstOrNull { it.uid == phone }
            }
        } else if (fullHistoryTrips.isEmpty()) {
            fullHistoryItems.firstOrNull { it.uid == phone }
        } else {
            fullHistoryTrips.flatMap { it.tripItems }.firstOrNull { it.uid == phone }
        }
        if (tripItem != null) {
            view.showEndCoordinate(tripItem)
        }
    }

    // Like showLocation, but id is stored as the country code and where as the place name.
    override fun showPlace(city: String, where: String, id: String?, latitude: Double, longitude: Double) {
        this.city = city
        this.latitude = latitude
        this.longitude = longitude
        this.countryCode = id
        this.name = where
        refreshList()
    }
}
