/*
 * Loads the trips last known for a day and shows their items as one timeline for a trip boundary.
 * loadDayTimeline first resets the view's timeline, header and footer to that boundary and shows
 * the date. It then flattens every trip's items into one list, mapping each item with its own
 * trip's name, and any failure closes the view.
 */
package tripedit2

import app.logging.Logger2
import app.trip.model.Trip
import app.tripsummary.TripItemMappingHelper
import app.trips.GetLastKnownTripsOfDayUseCase
import javax.inject.Inject
import org.joda.time.LocalDate
import trip.edit.TripBoundary
import trip.edit.TripEditModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class DayTimelinePresenterImpl @Inject constructor(
        private val timelineView: DayTimelineView,
        private val loadTimelineUseCase: GetLastKnownTripsOfDayUseCase,
        private val itemMapper: TripItemMappingHelper
) : DayTimelinePresenter {

    /**
     * When index is given it trims each trip's items by item index: End keeps items at or after
     * it, and Start keeps items at or before it.
     */
    override fun loadDayTimeline(date: LocalDate, state: TripBoundary, index: Int?, tripName: String?) {
        val callback = object : ResultCallback2<Any?>() {

            override fun onError(e: Throwable) {
                Logger2.error(e)
                timelineView.close()
            }

            override fun onSuccess(result: Any) {
                result as List<Trip>
                with(timelineView) {
                    clear()
                    setTimelineState(state)
                    setHeaderState(state)
                    setFooterState(state)
                }
                timelineView.showDate(date)
                // Each trip's own name goes to the mapper with its items, while tripName is only
                // passed on to showTimeline.
                val tripsWithItems = result.map { Pair(it.name, it.tripItems) }
                val mappedItems = mutableListOf<TripEditModel.TripItem>()
                tripsWithItems.forEach { tripResult ->
                    val filteredItems = if (index != null) {
                        if (state == TripBoundary.End) {
                            // With index 3 and items indexed 1 to 5, End keeps 3, 4 and 5, and
                            // Start keeps 1, 2 and 3.
                            tripResult.second.filter { it.index >= index }
                        } else {
                            tripResult.second.filter { it.index <= index }
                        }
                    } else {
                        tripResult.second
                    }
                    filteredItems.forEach {
                        mappedItems.add(itemMapper.mapTripItem(it, date, tripResult.first))
                    }
                }
                timelineView.showTimeline(mappedItems, state, tripName)
            }

        }
        val params = GetLastKnownTripsOfDayUseCase.Params(date)
        loadTimelineUseCase.execute(callback, params)
    }

    /**
     * Only closes the view.
     */
    override fun detach() {
        timelineView.close()
    }
}
