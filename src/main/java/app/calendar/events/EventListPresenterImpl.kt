/*
 * Keeps loaded calendar events grouped by day in a cache map and sends that map, or a filtered
 * copy of it, to the view. initialize gives the loader a LoadEventsObserver. When loading
 * succeeds, that observer maps the events and calls back here to fill the cache. Until then,
 * filterEvents finds an empty cache and does nothing.
 */
package app.calendar.events

import app.calendar.CalendarEventPresentationModel
import app.calendar.CalendarHeaderPresentationModel
import app.calendar.CalendarPresentationModel
import app.di.CalendarUseCase
import app.mapping5.ApplicationModelMapper
import org.joda.time.LocalDateTime
import javax.inject.Inject

class EventListPresenterImpl @Inject constructor(
    val view: EventListView,
    val loader: CalendarUseCase,
    val mapper: ApplicationModelMapper,
) : EventListPresenter {

    /**
     * Maps each day header to that day's events; only the initialize callback fills it, and
     * filterEvents reads it.
     */
    var cache: CalendarPresentationModel = CalendarPresentationModel()

    override fun selectEvent(event: CalendarEventPresentationModel) {
        this.view.showEvent(event)
    }

    override fun dispose() {
        this.view.close()
    }

    @Suppress("NestedBlockDepth")
    override fun filterEvents(query: String) {
        val events = this.cache.events
        // If nothing has been loaded, or there are no events, this returns without touching the
        // view.
        if (events.isNullOrEmpty()) {
            return
        }

        if (query.isEmpty()) {
            this.view.showEvents(this.cache.events)
        } else {
            // Require at least three chars
            if (query.length >= 3) {
                // Each day's list is filtered on summary, location, title and organizer, each
                // lowercased before the substring test; a null field counts as no match. A query
                // of one or two characters skips this block, so the view keeps what it showed
                // before.
                var filteredEvents = cache.events.mapValues { (_, eventList) ->
                    eventList.filterTo(ArrayList()) {
                        it.summary?.lowercase()?.contains(query) == true ||
                                it.location?.lowercase()?.contains(query) == true ||
                                it.title.lowercase().contains(query) ||
                                it.organizer?.lowercase()?.contains(query) == true
                    }
                }

                // Remove keys where value list is empty
                filteredEvents = filteredEvents.filter { it.value.isNotEmpty() }

                view.showEvents(filteredEvents)
            }
        }
    }

    override fun initialize() {
        val callback : (List<CalendarEventPresentationModel>) -> Unit = { events ->
            events.forEach { event ->
                val day = LocalDateTime(event.localStartDate)
                    .withHourOfDay(0) // Set hour to midnight
                    .withMillisOfDay(0) // Clear the whole time of day
                // The start time is cut to 00:00 of its day, so events starting at 14:30 and at
                // 09:00 on the same date share one header key.
                val header = CalendarHeaderPresentationModel(day)
                // add returns null only when this header has no list yet; a new list is then
                // created and the event added to it.
                val event1 = cache.events[header]?.add(event)
                if (event1 == null) {
                    cache.events[header] = arrayListOf()
                    cache.events[header]?.add(event)
                }
            }

            if (cache.events.isNullOrEmpty()) {
                // An empty cache after grouping is reported as a permission error, not shown as an
                // empty list.
                view.showPermissionError()
            } else {
                this.view.showEvents(cache.events)
            }
        }

        // The presenter passes itself so the observer can reach its view and mapper; the second
        // argument to execute is null.
        this.loader.execute(LoadEventsObserver(
            onLoaded = callback,
            presenter = this
        ), null)
    }
}
