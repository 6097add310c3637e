package app.di

import org.joda.time.DateTime
import java.net.URL

/**
 * A device calendar event as the meeting picker lists it; alreadyAddedToTimeline is set when an
 * upcoming trip already holds a meeting made from it.
 */
data class CalendarEvent(
    val id: String,
    val title: String,
    val organizer: String?,
    val allDay: Boolean,
    val summary: String?,
    val location: String?,
    val startDate: DateTime,
    val endDate: DateTime,
    val url: URL?,
    val alreadyAddedToTimeline: Boolean
)
