package app.di

import com.ixsatix.travel.enterprise.model.CalendarEventEnterpriseModel
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Turns the device's calendar events into [CalendarEvent]s, marking those already on the
 * timeline.
 */
class CalendarEventMapper @Inject constructor() {

    /**
     * [addedEvents] holds the event id and start time of each meeting already added; an event
     * counts as added only if one entry matches both its id and its start time, so the same id at
     * another time leaves it unmarked.
     */
    fun map(
        events: List<CalendarEventEnterpriseModel>,
        addedEvents: List<Pair<String, DateTime>>
    ): List<CalendarEvent> = events.map { model ->
        val isAdded = addedEvents.any { it.first == model.id && it.second.isEqual(model.startDate) }
        CalendarEvent(model.id, model.title, model.organizer, model.isAllDay, model.summary,
            model.location, model.startDate, model.endDate, model.url, isAdded)
    }
}
