/*
 * Immutable display data for a meeting trip item. Start and end times are required; coordinates,
 * address, organizer, location, summary and url are nullable and may be absent. As a data class it
 * compares by value and supports copy.
 */
package app.meeting

import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import org.joda.time.DateTime

data class MeetingDetailsPresentationModel (
    val tripItemId : String,
    val startDateTime: DateTime,
    val endDateTime: DateTime,
    val startCoordinate: CoordinatePresentationModel?,
    val endCoordinate: CoordinatePresentationModel?,
    val title: String,
    val isAllDay: Boolean,
    val organizer: String?,
    val location: String?,
    val summary: String?,
    val address: AddressPresentationModel?,
    val url:String?
)
