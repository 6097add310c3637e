/*
 * Drives the trip edit screen. loadTrip maps a fetched trip into a TripEditModel and fills the
 * view, the start and end handlers then change that model's boundary dates and items, and saveTrip
 * sends them on. Each boundary goes through loadStartTimeline or loadEndTimeline, which reset the
 * day, pick an item from that day, and call each other when the start day would pass the end day.
 * All callbacks share the model and the isNameEmpty flag.
 */
package tripedit2

import app.logging.Logger2
import app.trip.model.Trip
import app.trip.model.TripItemModel
import app.trips.EditTripUseCase
import app.trips.GetLastKnownTripItemsOfDayUseCase
import app.trips.GetTripItemByTimelineItemIdUseCase
import app.trips.GetTripUseCase
import app.tripsummary.TripItemMappingHelper
import app.tripsummary.TripSummaryMapper
import util.ViewUtils
import bus.MessageBus
import bus.MessageEvent
import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import trip.edit.TripBoundary
import trip.edit.TripEditModel
import io.reactivex.observers.DisposableCompletableObserver as CompletableCallback
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class TripEditPresenterImpl @Inject constructor(
        private val tripEditView: TripEditView,
        private val searchUseCase: GetTripItemByTimelineItemIdUseCase,
        private val tripSaveUseCase: EditTripUseCase,
        private val timelineUseCase: GetLastKnownTripItemsOfDayUseCase,
        private val tripLoadUseCase: GetTripUseCase,
        private val itemMapper: TripItemMappingHelper,
        private val tripModelFactory: TripSummaryMapper
) : TripEditPresenter {

    /**
     * Set only in loadTrip's success callback, so every handler that reads it, including saveTrip
     * and both loaders, throws until that load has finished.
     */
    private lateinit var tripEditModel: TripEditModel
    /**
     * Lets each place that re-enables saving keep it disabled for a blank name; it is false until
     * the first name change.
     */
    private var isNameEmpty = false

    override fun setTripName(tripName: String) {
        tripEditView.showTripName(tripName)
    }

    override fun start() {}

    /**
     * Save stays disabled once the save completes and a Status2.Done event is published. On error
     * the loader is hidden and saving is re-enabled unless the name is empty.
     */
    override fun saveTrip() {
        tripEditView.setSaveEnabled(false)
        tripEditView.setLoading(true)
        val callback = object : CompletableCallback() {

            override fun onError(e: Throwable) {
                tripEditView.setLoading(false)
                tripEditView.showSaveError()
                tripEditView.setSaveEnabled(!isNameEmpty)
                Logger2.error(e)
            }

            override fun onComplete() {
                tripEditView.setLoading(false)
                tripEditView.showTripSaved()
                MessageBus.publish(MessageEvent.Status2.Done)
            }
        }
        // Boundary items are sent by timeline item id, so a boundary with no item sends null next
        // to its date.
        val params = EditTripUseCase.Params(
                tripEditModel.tripId,
                tripEditModel.tripName,
                tripEditModel.startDate,
                tripEditModel.startItem?.timelineItemId,
                tripEditModel.endDate,
                tripEditModel.endItem?.timelineItemId)
        tripSaveUseCase.execute(callback, params)
    }

    /**
     * trim(' ') strips only space characters. The model keeps the untrimmed name, and the trimmed
     * text decides isNameEmpty.
     */
    override fun onTripNameChanged(name: String) {
        val text = name.trim(' ')
        if (text != null) {
            tripEditModel.tripName = name
        }
        // For example "   " trims to "", so save is disabled, while " x " keeps it enabled.
        isNameEmpty = text == null || text.length == 0
        tripEditView.setSaveEnabled(!isNameEmpty)
    }

    /**
     * A null or empty query shows an error and starts no search; otherwise the query is used as a
     * timeline item id.
     */
    override fun onStartSearchQueryChanged(query: String?) {
        if (query == null || query.length == 0) {
            tripEditView.showError()
            return
        }
        tripEditView.setSaveEnabled(!isNameEmpty)
        val callback = object : ResultCallback2<Any?>() {

            override fun onError(e: Throwable) {
                tripEditView.showNoStartItems()
                Logger2.error(e)
            }

            override fun onSuccess(result: Any) {
                result as TripItemModel
                val tripItem = itemMapper.mapTripItem(result, tripEditModel.startDate.toLocalDate())
                tripEditModel.startItem = tripItem
                tripEditView.showStartItem(tripItem)

                // Restaurant and rental items move the start to the item's end time. Any other
                // item moves it to the item's start time only when that falls on the current start
                // day, so an item from another day changes the item but not the date.
                when (tripItem) {
                    is TripEditModel.TripItem.RestaurantItem,
                    is TripEditModel.TripItem.RentalItem -> tripEditModel.startDate = result.endDateTime

                    else -> {
                        if (result.startDateTime.toLocalDate() == tripEditModel.startDate.toLocalDate()) {
                            tripEditModel.startDate = result.startDateTime
                        }
                    }
                }
            }
        }
        val params = GetTripItemByTimelineItemIdUseCase.Params(query)
        searchUseCase.execute(callback, params)
    }

    /**
     * Only updates the view; the model's start date changes in onStartDateChanged.
     */
    override fun onStartDateSelected(date: LocalDate) {
        tripEditView.showStartDatePicked(date)
        tripEditView.setSaveEnabled(!isNameEmpty)
    }

    /**
     * On failure the screen closes. On success the model is replaced before any view call, because
     * the loaders below read and write it.
     */
    override fun loadTrip(tripId: String) {
        val callback = object : ResultCallback2<Any?>() {

            override fun onError(e: Throwable) {
                Logger2.error(e)
                tripEditView.close()
            }

            override fun onSuccess(result: Any) {
                result as Trip
                val model = tripModelFactory.map(result)
                tripEditModel = model
                with(tripEditView) {
                    setupCloseButton()
                    showTripName(model.tripName)
                    showCompanions(model.nameSuggestions)

                    showStartDate(model.startDate.toLocalDate())
                    // The saved item id lets the loader reselect that item, and the first item of
                    // the day is used if the id is not found.
                    loadStartTimeline(model.startDate.toLocalDate(), model.startItem?.timelineItemId, null)
                    showNoStartItems()

                    showEndDate(model.endDate.toLocalDate())
                    loadEndTimeline(model.endDate.toLocalDate(), model.endItem?.timelineItemId, null)
                    showNoEndItems()
                    setSaveEnabled(false)
                }
            }

        }
        val params = GetTripUseCase.Params(tripId)
        tripLoadUseCase.execute(callback, params)
    }

    /**
     * When start and end share a day, the end item's index is passed to bound the start picker.
     * item.date must be non-null here.
     */
    override fun onStartItemSelected(item: TripEditModel.TripItem) {
        if (ViewUtils.isSameDay(tripEditModel.startDate, tripEditModel.endDate)) {
            tripEditView.showPickedItem(item.date!!, TripBoundary.Start, tripEditModel.endItem?.index, item.timelineItemId)
        } else {
            tripEditView.showPickedItem(item.date!!, TripBoundary.Start, null, item.timelineItemId)
        }
    }

    /**
     * Mirrors onStartSearchQueryChanged for the end boundary.
     */
    override fun onEndSearchQueryChanged(query: String?) {
        if (query == null || query.length == 0) {
            tripEditView.showError()
            return
        }
        tripEditView.setSaveEnabled(!isNameEmpty)
        val callback = object : ResultCallback2<Any?>() {

            override fun onError(e: Throwable) {
                tripEditView.showNoEndItems()
                Logger2.error(e)
            }

            override fun onSuccess(result: Any) {
                result as TripItemModel
                val tripItem = itemMapper.mapTripItem(result, tripEditModel.endDate.toLocalDate())
                tripEditModel.endItem = tripItem
                tripEditView.showEndItem(tripItem)

                // Tour and reminder items set the end to the item's start time. Other items set it
                // to the item's end time only if that time is on the current end day.
                when (tripItem) {
                    is TripEditModel.TripItem.TourItem,
                    is TripEditModel.TripItem.ReminderItem -> tripEditModel.endDate = result.startDateTime

                    else -> {
                        if (result.endDateTime.toLocalDate() == tripEditModel.endDate.toLocalDate()) {
                            tripEditModel.endDate = result.endDateTime
                        }
                    }
                }
            }
        }
        val params = GetTripItemByTimelineItemIdUseCase.Params(query)
        searchUseCase.execute(callback, params)
    }

    override fun onEndDateSelected(date: LocalDate) {
        tripEditView.showEndDatePicked(date)
        tripEditView.setSaveEnabled(!isNameEmpty)
    }

    /**
     * Loads the new day with no item id, so its last item becomes the end item.
     */
    override fun onEndDateChanged(date: LocalDate) {
        loadEndTimeline(date, null) {
            if (it.size > 1) { // only offer a pick when the day has more than one item
                // This reads the model after loadEndTimeline has set the new end date.
                if (ViewUtils.isSameDay(tripEditModel.startDate, tripEditModel.endDate)) {
                    tripEditView.showPickedItem(date, TripBoundary.End, tripEditModel.startItem?.index, null)
                } else {
                    tripEditView.showPickedItem(date, TripBoundary.End, null, null)
                }
            }
        }
    }

    override fun onEndItemSelected(item: TripEditModel.TripItem) {
        if (ViewUtils.isSameDay(tripEditModel.startDate, tripEditModel.endDate)) {
            tripEditView.showPickedItem(item.date!!, TripBoundary.End, tripEditModel.startItem?.index, item.timelineItemId)
        } else {
            tripEditView.showPickedItem(item.date!!, TripBoundary.End, null, item.timelineItemId)
        }
    }

    /**
     * Start counterpart of onEndDateChanged; the first item of the day becomes the start item.
     */
    override fun onStartDateChanged(date: LocalDate) {
        loadStartTimeline(date, null) {
            if (it.size > 1) { // only offer a pick when the day has more than one item
                if (ViewUtils.isSameDay(tripEditModel.startDate, tripEditModel.endDate)) {
                    tripEditView.showPickedItem(date, TripBoundary.Start, tripEditModel.endItem?.index, null)
                } else {
                    tripEditView.showPickedItem(date, TripBoundary.Start, null, null)
                }
            }
        }
    }

    /**
     * Picks the item matching timelineItemId, or else the day's last item. onLoaded runs after any
     * successful fetch, even an empty one, and never on error.
     */
    private fun loadEndTimeline(date: LocalDate, timelineItemId: String?, onLoaded: ((List<TripItemModel>) -> Unit)?) {
        tripEditView.showEndDate(date)
        // A day D becomes D at 23:59:59, with the zone set to UTC while those field values are
        // kept.
        tripEditModel.endDate = date.toDateTime(LocalTime(23, 59, 59)).withZoneRetainFields(DateTimeZone.UTC)
        // Cleared so that a failed or empty fetch leaves no item from the previous day.
        tripEditModel.endItem = null
        val callback = object : ResultCallback2<Any?>() {

            override fun onError(e: Throwable) {
                Logger2.error(e)
                tripEditView.showNoEndItems()
            }

            override fun onSuccess(result: Any) {
                result as List<TripItemModel>
                if (result.isEmpty()) {
                    tripEditView.showNoEndItems()
                } else {
                    val item = if (timelineItemId != null) result.find { it.timelineItemId == timelineItemId } else null
                    val model = item ?: result.last()
                    val tripItem = itemMapper.mapTripItem(model, date)
                    tripEditModel.endItem = tripItem
                    tripEditView.showEndItem(tripItem)

                    when (tripItem) {
                        is TripEditModel.TripItem.TourItem,
                        is TripEditModel.TripItem.ReminderItem -> tripEditModel.endDate = model.startDateTime

                        else -> {
                            if (model.endDateTime.toLocalDate() == date) {
                                tripEditModel.endDate = model.endDateTime
                            }
                        }
                    }
                }
                onLoaded?.invoke(result)
            }
        }
        val params = GetLastKnownTripItemsOfDayUseCase.Params(date)
        timelineUseCase.execute(callback, params)

        // Keeps the start no later than the end by day: if the new end day comes before the start
        // day, the start is reloaded on the end day. loadStartTimeline sets the start to that day
        // before its own matching check runs.
        if (tripEditModel.startDate.toLocalDate().isAfter(tripEditModel.endDate.toLocalDate())) {
            loadStartTimeline(tripEditModel.endDate.toLocalDate(), null, null)
        }
    }

    /**
     * Start counterpart of loadEndTimeline. The day begins at its first moment, and the default
     * item is the first of the day.
     */
    private fun loadStartTimeline(date: LocalDate, timelineItemId: String?, onLoaded: ((List<TripItemModel>) -> Unit)?) {
        tripEditView.showStartDate(date)
        tripEditModel.startDate = date.toDateTimeAtStartOfDay().withZoneRetainFields(DateTimeZone.UTC)
        tripEditModel.startItem = null
        val callback = object : ResultCallback2<Any?>() {

            override fun onError(e: Throwable) {
                Logger2.error(e)
                tripEditView.showNoStartItems()
            }

            override fun onSuccess(result: Any) {
                result as List<TripItemModel>
                if (result.isEmpty()) {
                    tripEditView.showNoStartItems()
                } else {
                    val item = if (timelineItemId != null) result.find { it.timelineItemId == timelineItemId } else null
                    val model = item ?: result.first()
                    val tripItem = itemMapper.mapTripItem(model, date)
                    tripEditModel.startItem = tripItem
                    tripEditView.showStartItem(tripItem)

                    when (tripItem) {
                        is TripEditModel.TripItem.RestaurantItem,
                        is TripEditModel.TripItem.RentalItem -> tripEditModel.startDate = model.endDateTime

                        else -> {
                            if (model.startDateTime.toLocalDate() == date) {
                                tripEditModel.startDate = model.startDateTime
                            }
                        }
                    }
                }
                onLoaded?.invoke(result)
            }
        }
        val params = GetLastKnownTripItemsOfDayUseCase.Params(date)
        timelineUseCase.execute(callback, params)

        // If the new start day is after the end day, the end is moved to the start day.
        if (tripEditModel.startDate.toLocalDate().isAfter(tripEditModel.endDate.toLocalDate())) {
            loadEndTimeline(tripEditModel.startDate.toLocalDate(), null, null)
        }
    }

    override fun onAction() {
        tripEditView.close()
    }

    /**
     * Disposes each of the four use cases this presenter executes.
     */
    override fun stop() {
        timelineUseCase.dispose()
        tripSaveUseCase.dispose()
        searchUseCase.dispose()
        tripLoadUseCase.dispose()
    }
}
