/*
 * Carries the display data for one flight leg on the timeline. It spans startDate to endDate,
 * keeps scheduled times and a status for each end, has both actual and scheduled durations, and
 * marks connecting flights with two flags and an optional layover.
 */
package app.timeline3

import app.presentation.AirportPresentationModel
import app.presentation.CarbonEmissionPresentationModel
import org.joda.time.DateTime
import org.joda.time.Duration

data class TimelineItemFlightPresentationModel(
    override val tripItemId: String,
    override val dayId: Int,
    val minovo: List<TimelineItemActionablePresentationModel>,
    override val startDate: DateTime,
    override val endDate: DateTime,
    val timelineItemId: String,
    val actions: List<TimelineItemAction>,
    val actualDuration: Duration,
    val scheduledDuration: Duration,
    val flightNumber: String,
    val layoverDuration: Duration?,
    val hasConnectedFlight: Boolean,
    val isConnectedFlight: Boolean,
    val departureDateScheduled: DateTime,
    val departureStatus: FlightStatus,
    val departureAirport: AirportPresentationModel,
    val departureGate: String?,
    val departureTerminal: String?,
    val arrivalDateScheduled: DateTime,
    val arrivalStatus: FlightStatus,
    val arrivalAirport: AirportPresentationModel,
    val zentaRel: TimelineItemZentaRelPresentationModel?,
    val carbonEmission: CarbonEmissionPresentationModel?

) : TimelineItem, HasDateRange {
    /**
     * The type is fixed by the class and does not depend on status or connection flags.
     */
    override val type: TimelineItemType
        get() = TimelineItemType.FlightType
    /**
     * This is worked out on each read, not held in a field, so the generated equals and hashCode
     * compare only the constructor properties.
     */
    override val uid: String
        get() = TimelineItem.UidBuilder.buildUid(this)

    /**
     * Departure and arrival each hold their own value, so one flight can depart with one status
     * and arrive with another.
     */
    enum class FlightStatus {
        Scheduled, OnTime, Early, Delayed, Cancelled
    }
}
