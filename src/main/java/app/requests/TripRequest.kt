package app.requests

import dl.c

/**
 * Only the two timeline item ids may be null. Id, name and both dates are always required.
 */
data class TripRequest(
    @c("endDate")
    val endDate: String,
    @c("endTimelineItemId")
    val endTimelineItemId: String?,
    @c("id")
    val id: String,
    @c("name")
    val name: String,
    @c("startDate")
    val startDate: String,
    @c("startTimelineItemId")
    val startTimelineItemId: String?
)
