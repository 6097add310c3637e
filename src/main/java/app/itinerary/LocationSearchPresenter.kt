/*
 * Drives a two-leg train form, with an outbound leg in departureParams and a return leg in
 * returnParams. The subtype of searchState picks which leg every field edit writes to, through
 * activeParams(). Location text changes run place autocomplete, or list recent searches, but only
 * while a search mode is active; picking a suggestion saves it as a recent search and then
 * resolves its coordinate and address. navigateBack validates the outbound leg, prefills the
 * return leg from it and switches to the return state; addToTimeline validates the current leg and
 * submits one or both legs as Completables. Validation failures are thrown as TripStateException
 * and turned into view errors by showValidationError.
 */
package app.itinerary

import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import app.injection.factory.AddTrainUseCase
import app.trip.form.AddTrainPresentationModel
import app.trip.form.TripStateException
import app.mapping5.RecentLocationSearchMapper
import org.joda.time.DateTime
import org.joda.time.Duration
import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.place.usecase.GetPlaceAutocompleteUseCase
import app.presentation.AddressPresentationModel as Address
import app.presentation.CoordinatePresentationModel as Coordinate
import app.presentation.PlaceSuggestion
import inject.providers.first.CoordinateMapper
import inject.providers.first.TripMapper
import recentlocation.GetRecentLocationSearchRxUseCase
import recentlocation.GetRecentLocationSearchUseCase
import recentlocation.RecentLocationItem as RecentLocationSearch
import app.places.search.PlaceAutocomplete
import app.train.TrainDetailsMapper
import javax.inject.Inject
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

/**
 * The injected scheduler is used only to observe the result of the merged two-leg submit; every
 * other use case is run through its own execute call.
 */
class LocationSearchPresenter @Inject constructor(
    val view: ItineraryPresenterView,
    private val locationSearcher: GetPlaceAutocompleteUseCase,
    private val coordinates: GetGooglePlaceDetailsUseCase,
    private val taskExecutor: AddTrainUseCase,
    val recentSearches: CoordinateMapper,
    val favourites: TripMapper,
    private val searchUseCase: TrainDetailsMapper,
    private val recentPlaces: GetRecentLocationSearchUseCase,
    private val trainSearch: GetRecentLocationSearchRxUseCase,
    private val analytics: RecentLocationSearchMapper,
    private val scheduler: io.reactivex.Scheduler
) : ItineraryView {

    /**
     * The SearchStateSelected or SearchStateEditing subtype picks the outbound or return leg, and
     * mode is the sub-state within it. onFieldClicked and onSubmitClicked change mode in place,
     * while the subtype only changes when the whole object is replaced.
     */
    private var searchState: SearchState = SearchState.SearchStateSelected(SearchState.SearchMode.Normal)
    /**
     * Outbound times are set to the current hour plus one and two hours; for example, 14:37 gives
     * departure 15:00 and arrival 16:00, keeping the seconds and milliseconds of now.
     */
    private val departureParams = AddTrainPresentationModel(
        departureDateTime = DateTime.now().withMinuteOfHour(0).plusHours(1),
        arrivalDateTime = DateTime.now().withMinuteOfHour(0).plusHours(2)
    )
    /**
     * Starts empty; navigateBack fills only the fields that are still unset.
     */
    private val returnParams = AddTrainPresentationModel()

    override fun initialize() {
        showNormalState()
    }

    /**
     * Autocomplete results go to showTripList and recent searches to showExtras; searchLocations
     * does nothing unless a search mode is active.
     */
    override fun onSeventhTextChanged(query: String) {
        searchLocations(query, { view.showTripList(it) }, {
            view.showExtras(it)
        })
    }

    /**
     * The name is stored at once, and the coordinate and address arrive later through the
     * callback. The callback calls activeParams() again when it runs, so they land in whichever
     * leg is active at that moment.
     */
    override fun showTrip(trip: PlaceSuggestion) {
        activeParams().apply {
            departureLocation = trip.mainText
        }
        resolveCoordinateOrFetch(trip) { coordinate, address ->
            activeParams().apply {
                departureCoordinate = coordinate
                departureAddress = address
            }
        }
    }

    override fun onSecondTextChanged(query: String) {
        activeParams().apply {
            classOfService = query
        }
    }

    /**
     * Same flow as showTrip, but it fills the arrival fields of the active leg.
     */
    override fun showRisk(trip: PlaceSuggestion) {
        activeParams().apply {
            arrivalLocation = trip.mainText
        }
        resolveCoordinateOrFetch(trip) { coordinate, address ->
            activeParams().apply {
                arrivalCoordinate = coordinate
                arrivalAddress = address
            }
        }
    }

    override fun onFirstTextChanged(query: String) {
        searchLocations(query, {
            view.showTrips(it)
        }, {
            view.showOptions(it)
        })
    }

    /**
     * Moves the active leg's departure to date. If the new date is after the current arrival, the
     * arrival is pushed forward to keep the old trip length: 10:00–12:00 moved to 13:00 gives
     * arrival 15:00. If the old start was not before the old end, the arrival becomes date plus
     * one hour. When either old time is null, or date is not after the arrival, the arrival is
     * left alone.
     */
    override fun onReturnDateChanged(date: DateTime) {
        val activeParams = activeParams()

        val prevStart = activeParams.departureDateTime
        val prevEnd = activeParams.arrivalDateTime
        if (prevStart != null && prevEnd != null && date.isAfter(prevEnd)) {
            activeParams.arrivalDateTime =
                when (prevStart.isBefore(prevEnd)) {
                    true -> date.plus(Duration(prevStart, prevEnd))
                    else -> date.plusHours(1)
                }
        }
        activeParams.departureDateTime = date
        // refreshState re-shows the current leg in Normal mode, which also ends any search mode.
        refreshState()
    }

    override fun onSixthTextChanged(query: String) {
        activeParams().apply {
            confirmationNumber = query
        }
    }

    override fun onThirdTextChanged(identifier: String) {
        activeParams().apply {
            trainCar = identifier
        }
    }

    override fun onFifthTextChanged(query: String) {
        activeParams().apply {
            carrierName = query
        }
    }

    override fun onFourthTextChanged(note: String) {
        activeParams().apply {
            seat = note
        }
    }

    /**
     * Recent searches are shown straight away, so the field lists them before anything is typed.
     * They go to showOptions, the same target onFirstTextChanged uses for recents when the query
     * is empty.
     */
    override fun onFieldClicked() {
        // Only mode changes here; the state object and its leg are kept.
        searchState.mode = SearchState.SearchMode.SearchArrival
        loadRecentPlaces { view.showOptions(it) }
    }

    /**
     * First replaces searchState with Saving mode on the same leg and shows that leg, then
     * validates it and submits. A TripStateException stops the submit and is handled by
     * showValidationError, which resets the state to Normal.
     */
    override fun addToTimeline() {
        if (searchState is SearchState.SearchStateSelected) {
            searchState = SearchState.SearchStateSelected(SearchState.SearchMode.Saving)
            view.showPlan(departureParams)
        } else {
            searchState = SearchState.SearchStateEditing(SearchState.SearchMode.Saving)
            view.showSummary(returnParams)
        }

        try {

            // This still sees the same subtype as the branch above, because the reassignment kept
            // it.
            if (searchState is SearchState.SearchStateSelected) {
                validateDepartureParams()
            } else {
                validateReturnParams()
            }
            // Reached only when validation threw nothing, so the mapped params are complete.
            submitSearch()
        } catch (ex: TripStateException) {
            showValidationError(ex)
        }
    }

    /**
     * Enters SearchDeparture and sends recents to showExtras, the same target onSeventhTextChanged
     * uses for an empty query.
     */
    override fun onSubmitClicked() {
        searchState.mode = SearchState.SearchMode.SearchDeparture
        loadRecentPlaces { view.showExtras(it) }
    }

    /**
     * Sets only the arrival, with no adjustment; an arrival before the departure is caught later
     * as InvalidStateException.
     */
    override fun onDateChanged(date: DateTime) {
        activeParams().apply {
            arrivalDateTime = date
        }
        refreshState()
    }

    /**
     * Back handling for each state. On the outbound leg, Normal and Saving close the screen, and
     * the search modes return to Normal. On the return leg, Normal goes back to the outbound leg,
     * the search modes return to return Normal, and Saving closes.
     */
    override fun dismiss() {
        when (searchState) {
            is SearchState.SearchStateSelected -> {
                when ((searchState as SearchState.SearchStateSelected).mode) {
                    SearchState.SearchMode.Normal -> view.close()
                    SearchState.SearchMode.SearchDeparture -> showNormalState()
                    SearchState.SearchMode.SearchArrival -> showNormalState()
                    SearchState.SearchMode.Saving -> view.close()
                }
            }
            is SearchState.SearchStateEditing -> {
                when ((searchState as SearchState.SearchStateEditing).mode) {
                    SearchState.SearchMode.Normal -> showNormalState()
                    SearchState.SearchMode.SearchDeparture -> showReturnNormalState()
                    SearchState.SearchMode.SearchArrival -> showReturnNormalState()
                    SearchState.SearchMode.Saving -> view.close()
                }
            }
        }.let { Unit }
    }

    /**
     * The return leg can only be opened once the outbound leg passes validation; on failure the
     * error is shown and the state is not switched.
     */
    override fun navigateBack() {
        try {
            validateDepartureParams()
        } catch (ex: TripStateException) {
            showValidationError(ex)
            return
        }

        // Prefills the return leg from the outbound leg
        returnParams.apply {
            // Only empty fields are filled, so values already entered on the return leg survive
            // repeated calls. The return origin is the outbound destination and the return
            // destination is the outbound origin, each copied with its coordinate and address.
            if (departureLocation.isNullOrEmpty()) {
                departureLocation = departureParams.arrivalLocation
                departureCoordinate = departureParams.arrivalCoordinate
                departureAddress = departureParams.arrivalAddress
            }
            if (arrivalLocation.isNullOrEmpty()) {
                arrivalLocation = departureParams.departureLocation
                arrivalCoordinate = departureParams.departureCoordinate
                arrivalAddress = departureParams.departureAddress
            }
            // With both outbound times set, the return leaves one day after the outbound arrival
            // and lasts as long: outbound 09:00–11:30 gives a return from 11:30 to 14:00 on the
            // next day.
            if (departureDateTime == null) {
                if (departureParams.departureDateTime != null && departureParams.arrivalDateTime != null) {
                    val duration =
                        Duration(departureParams.departureDateTime, departureParams.arrivalDateTime)
                    departureDateTime = departureParams.arrivalDateTime?.plusDays(1)
                    arrivalDateTime =
                        departureDateTime?.plus(duration)
                } else {
                    departureDateTime = departureParams.arrivalDateTime?.plusDays(1)
                    arrivalDateTime = departureDateTime?.plusHours(2)
                }
            }
            // These three fields are copied only when null, so an empty string is kept. Seat and
            // trainCar are never copied.
            if (classOfService == null) {
                classOfService = departureParams.classOfService
            }
            if (carrierName == null) {
                carrierName = departureParams.carrierName
            }
            if (confirmationNumber == null) {
                confirmationNumber = departureParams.confirmationNumber
            }
        }

        showReturnNormalState()
    }

    /**
     * Acts only in SearchDeparture or SearchArrival. An empty query lists recents through recents;
     * one or two characters send an empty list to orElse; three or more run autocomplete. For
     * example, "Pa" clears the list and "Par" starts a lookup.
     */
    private fun searchLocations(
        query: String,
        orElse: (suggestions: List<PlaceSuggestion>) -> Unit,
        recents: (suggestions: List<PlaceSuggestion.PlaceIdSuggestion>) -> Unit
    ) {
        when (searchState.mode) {
            SearchState.SearchMode.SearchDeparture, SearchState.SearchMode.SearchArrival -> {
                if (query.isEmpty()) {
                    loadRecentPlaces(recents)
                } else if (query.length < 3) {
                    orElse(emptyList())
                } else {
                    locationSearcher.execute(
                        object : DisposableSingleObserver<PlaceAutocomplete>() {
                            override fun onSuccess(t: PlaceAutocomplete) {
                                // Each prediction becomes a PlaceIdSuggestion, keeping the order
                                // of the response.
                                orElse(t.predictions.mapTo(ArrayList(t.predictions.size)) {
                                    PlaceSuggestion.PlaceIdSuggestion(
                                        mainText = it.structuredFormatting.mainText,
                                        secondaryText = it.structuredFormatting.secondaryText,
                                        placeId = it.placeId
                                    )
                                })
                            }

                            override fun onError(e: Throwable) {
                                // Failed lookups leave the shown suggestions unchanged
                            }
                        },
                        GetPlaceAutocompleteUseCase.Params(query, null)
                    )
                }
            }
            else -> {
            }
        }
    }

    // Place-id suggestions are stored as recent searches before their coordinate is resolved
    private fun resolveCoordinateOrFetch(
        trip: PlaceSuggestion,
        onSuccess: (coordinate: Coordinate, address: Address?) -> Unit
    ) {
        // Saving the recent search comes first. Coordinate resolution runs after it whether the
        // save completes or fails, so a failed save is only logged. Suggestions that are not
        // place-id suggestions are not saved.
        when (trip) {
            is PlaceSuggestion.PlaceIdSuggestion -> {
                trainSearch.execute(
                    object : DisposableCompletableObserver() {
                        override fun onError(e: Throwable) {
                            timber.log.Timber.d(e.message)
                            resolveCoordinate(trip, onSuccess)
                        }

                        override fun onComplete() {
                            resolveCoordinate(trip, onSuccess)
                        }
                    },
                    RecentLocationSearch(
                        trip.placeId,
                        trip.mainText,
                        trip.secondaryText,
                        RecentLocationSearchEnterpriseModel.RecentPlaceSearchType.TRAIN
                    )
                )
            }
            else -> {
                resolveCoordinate(trip, onSuccess)
            }
        }
    }

    /**
     * A CoordinateSuggestion resolves synchronously with a null address, and a PlaceIdSuggestion
     * starts a place-details request with no extra fields. Any other subtype matches no branch, so
     * onSuccess is not called.
     */
    private fun resolveCoordinate(
        trip: PlaceSuggestion,
        onSuccess: (coordinate: Coordinate, address: Address?) -> Unit
    ) {
        when (trip) {
            is PlaceSuggestion.CoordinateSuggestion -> {
                onSuccess(trip.coordinate, null)
            }
            is PlaceSuggestion.PlaceIdSuggestion -> {
                coordinates.execute(
                    ResultObserver(onSuccess, this),
                    GetGooglePlaceDetailsUseCase.Params(
                        trip.placeId,
                        emptyList()
                    )
                )
            }
        }
        // Runs right after the lookup starts, so for a place-id the view refreshes before the
        // coordinate arrives. It also ends the search mode, which stops searchLocations from
        // reacting to further typing.
        refreshState()
    }

    /**
     * Every field edit goes through here: SearchStateSelected maps to the outbound leg and
     * SearchStateEditing to the return leg.
     */
    private fun activeParams(): AddTrainPresentationModel {
        return when (searchState) {
            is SearchState.SearchStateSelected -> departureParams
            is SearchState.SearchStateEditing -> returnParams
        }
    }

    /**
     * On the outbound leg a single mapped request is run. On the return leg both legs are merged;
     * the merged Completable completes only after both complete and fails on the first error. Both
     * requests carry Saving mode, because addToTimeline sets it before calling here.
     */
    private fun submitSearch() {
        val subscriber = object : DisposableCompletableObserver() {
            override fun onComplete() {
                view.hideProgress()
            }

            override fun onError(e: Throwable) {
                view.showLoading()
            }
        }
        if (searchState is SearchState.SearchStateSelected) {
            taskExecutor.execute(
                subscriber,
                searchUseCase.map(
                    TrainDetailsMapper.Params(
                        departureParams,
                        SearchState.SearchStateSelected((searchState as SearchState.SearchStateSelected).mode)
                    )
                )
            )
        } else {
            // In the return state the outbound leg is sent again, wrapped in a SearchStateSelected
            // copy, so the mapper gets each leg tagged with its own subtype.
            val depart = searchUseCase.map(
                TrainDetailsMapper.Params(
                    departureParams,
                    SearchState.SearchStateSelected((searchState as SearchState.SearchStateEditing).mode)
                )
            )
            val arrive = searchUseCase.map(
                TrainDetailsMapper.Params(
                    returnParams,
                    SearchState.SearchStateEditing((searchState as SearchState.SearchStateEditing).mode)
                )
            )
            // The merged work is subscribed on the io scheduler and observed on the injected
            // scheduler, so the subscriber's view calls run there.
            io.reactivex.Completable.mergeArray(
                taskExecutor.buildUseCaseCompletable(depart),
                taskExecutor.buildUseCaseCompletable(arrive)
            ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(scheduler).subscribe(subscriber)
        }
    }

    /**
     * Fetches recents of the TRAIN type. Every path calls onResult exactly once, and an error logs
     * the message and delivers an empty list.
     */
    private fun loadRecentPlaces(onResult: (List<PlaceSuggestion.PlaceIdSuggestion>) -> Unit) {
        recentPlaces.execute(
            object : DisposableSingleObserver<List<RecentLocationSearch>>() {
                override fun onSuccess(t: List<RecentLocationSearch>) {
                    onResult(t.mapTo(ArrayList(t.size)) {
                        PlaceSuggestion.PlaceIdSuggestion(
                            mainText = it.mainText,
                            secondaryText = it.secondaryText,
                            placeId = it.placeId
                        )
                    })
                }

                override fun onError(e: Throwable) {
                    timber.log.Timber.d(e.message)
                    onResult(emptyList())
                }
            },
            GetRecentLocationSearchUseCase.Params(RecentLocationSearchEnterpriseModel.RecentPlaceSearchType.TRAIN)
        )
    }

    /**
     * Replacing the whole state resets the mode to Normal and moves to the outbound leg.
     */
    private fun showNormalState() {
        searchState = SearchState.SearchStateSelected(SearchState.SearchMode.Normal)
        view.showOverview(departureParams)
    }

    /**
     * Keeps the current leg and resets its mode to Normal.
     */
    private fun refreshState() {
        if (searchState is SearchState.SearchStateSelected) {
            showNormalState()
        } else {
            showReturnNormalState()
        }
    }

    private fun showReturnNormalState() {
        searchState = SearchState.SearchStateEditing(SearchState.SearchMode.Normal)
        view.showItinerary(returnParams)
    }

    /**
     * The leg comes from the exception's state, not from the current searchState. Missing
     * locations or coordinates give FILL_IN_ALL_FIELDS without marking a date field. A missing
     * departure or arrival date marks that field, an arrival before the departure marks both, and
     * a return before the outbound marks both leg dates.
     */
    private fun showValidationError(ex: TripStateException) {
        if (ex.state is SearchState.SearchStateSelected) {
            showNormalState()
        } else {
            showReturnNormalState()
        }

        val fields = ArrayList<AddTrainPresentationModel.DateField>()
        val error = when (ex) {
            is TripStateException.BlockedStateException,
            is TripStateException.PendingStateException,
            is TripStateException.ExpiredStateException,
            is TripStateException.CancelledStateException -> {
                AddTrainPresentationModel.ValidationError.FILL_IN_ALL_FIELDS
            }
            is TripStateException.FailedStateException -> {
                fields.add(AddTrainPresentationModel.DateField.DEPARTURE_DATE)
                AddTrainPresentationModel.ValidationError.FILL_IN_ALL_FIELDS
            }
            is TripStateException.UnknownStateException -> {
                fields.add(AddTrainPresentationModel.DateField.ARRIVAL_DATE)
                AddTrainPresentationModel.ValidationError.FILL_IN_ALL_FIELDS
            }
            is TripStateException.InvalidStateException -> {
                fields.add(AddTrainPresentationModel.DateField.ARRIVAL_DATE)
                fields.add(AddTrainPresentationModel.DateField.DEPARTURE_DATE)
                AddTrainPresentationModel.ValidationError.ARRIVAL_DATE_BEFORE_DEPARTURE_DATE
            }
            is TripStateException.RejectedStateException -> {
                fields.add(AddTrainPresentationModel.DateField.RETURN_DATE)
                fields.add(AddTrainPresentationModel.DateField.OUTBOUND_DATE)
                AddTrainPresentationModel.ValidationError.RETURN_DATE_BEFORE_OUTBOUND_DATE
            }
        }

        // activeParams() is read after the state reset above, so the fields shown belong to the
        // leg named by the exception.
        view.showSegments(activeParams(), fields.toList(), error)
    }

    /**
     * Checks run in a fixed order and only the first failure is thrown, so each attempt reports
     * one error. Equal departure and arrival times pass, because isBefore is strict. The current
     * mode is wrapped in SearchStateSelected whichever leg is active.
     */
    private fun validateDepartureParams() {
        if (departureParams.departureLocation == null) {
            throw TripStateException.CancelledStateException(SearchState.SearchStateSelected(searchState.mode))
        }
        if (departureParams.departureCoordinate == null) {
            throw TripStateException.ExpiredStateException(SearchState.SearchStateSelected(searchState.mode))
        }
        if (departureParams.arrivalLocation == null) {
            throw TripStateException.PendingStateException(SearchState.SearchStateSelected(searchState.mode))
        }
        if (departureParams.arrivalCoordinate == null) {
            throw TripStateException.BlockedStateException(SearchState.SearchStateSelected(searchState.mode))
        }
        if (departureParams.departureDateTime == null) {
            throw TripStateException.FailedStateException(SearchState.SearchStateSelected(searchState.mode))
        }
        if (departureParams.arrivalDateTime == null) {
            throw TripStateException.UnknownStateException(SearchState.SearchStateSelected(searchState.mode))
        }
        if (departureParams.arrivalDateTime?.isBefore(departureParams.departureDateTime) == true) {
            throw TripStateException.InvalidStateException(SearchState.SearchStateSelected(searchState.mode))
        }
    }

    /**
     * Casts searchState to SearchStateEditing, so it must only run in the return state, which
     * addToTimeline ensures. The checks match validateDepartureParams, plus one more: the return
     * departure must not be before the outbound arrival. An outbound arriving at 12:00 with a
     * return leaving at 11:00 throws RejectedStateException, and equal times pass.
     */
    private fun validateReturnParams() {
        if (returnParams.departureLocation == null) {
            throw TripStateException.CancelledStateException(SearchState.SearchStateEditing((searchState as SearchState.SearchStateEditing).mode))
        }
        if (returnParams.departureCoordinate == null) {
            throw TripStateException.ExpiredStateException(SearchState.SearchStateEditing((searchState as SearchState.SearchStateEditing).mode))
        }
        if (returnParams.arrivalLocation == null) {
            throw TripStateException.PendingStateException(SearchState.SearchStateEditing((searchState as SearchState.SearchStateEditing).mode))
        }
        if (returnParams.arrivalCoordinate == null) {
            throw TripStateException.BlockedStateException(SearchState.SearchStateEditing((searchState as SearchState.SearchStateEditing).mode))
        }
        if (returnParams.departureDateTime == null) {
            throw TripStateException.FailedStateException(SearchState.SearchStateEditing((searchState as SearchState.SearchStateEditing).mode))
        }
        if (returnParams.arrivalDateTime == null) {
            throw TripStateException.UnknownStateException(SearchState.SearchStateEditing((searchState as SearchState.SearchStateEditing).mode))
        }
        if (returnParams.arrivalDateTime?.isBefore(returnParams.departureDateTime) == true) {
            throw TripStateException.InvalidStateException(SearchState.SearchStateEditing((searchState as SearchState.SearchStateEditing).mode))
        }
        if (returnParams.departureDateTime?.isBefore(departureParams.arrivalDateTime) == true) {
            throw TripStateException.RejectedStateException(SearchState.SearchStateEditing((searchState as SearchState.SearchStateEditing).mode))
        }
    }
}
