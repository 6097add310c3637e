package app.trip.model

import org.joda.time.DateTime

/**
 * A trip with its items, in the order they were given. The start and end timeline item ids stay
 * null when the trip has no fixed first or last item.
 */
data class Trip(
    val id: String,
    val name: String,
    val startDate: DateTime,
    val endDate: DateTime,
    val startTimelineItemId: String?,
    val endTimelineItemId: String?,
    val nameSuggestions: List<String>,
    val tripItems: List<TripItemModel>
)
