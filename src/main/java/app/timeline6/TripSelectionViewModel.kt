/*
 * Holds one trip's id, name, date range and accessibility description for selection.
 */
package app.timeline6

import org.joda.time.LocalDateTime

data class TripSelectionViewModel(
    val presentationId: String,
    val tripId: String,
    val name: String,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val accessibleContentDescription: String
)
