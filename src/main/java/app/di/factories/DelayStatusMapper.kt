/*
 * Converts a flight's domain status into the presentation status of the same name, one to one. The
 * injected mappers are lateinit fields set after construction.
 */
package app.di.factories

import app.timeline3.TimelineItemFlightPresentationModel
import app.trip.model.TripItemFlightModel
import inject.providers.first.AirportMapper
import inject.providers.first.SummaryMapper
import javax.inject.Inject

class DelayStatusMapper @Inject constructor() {

    @Inject
    lateinit var statusMapper: AirportMapper
    @Inject
    lateinit var timeMapper: SummaryMapper

    fun mapDelayStatus(status: TripItemFlightModel.FlightStatus): TimelineItemFlightPresentationModel.FlightStatus {
        // The when is an exhaustive expression with no else, so a new FlightStatus value must be
        // given a branch here before the code compiles. For example, Delayed always becomes the
        // presentation Delayed.
        return when(status) {
            TripItemFlightModel.FlightStatus.Scheduled -> TimelineItemFlightPresentationModel.FlightStatus.Scheduled
            TripItemFlightModel.FlightStatus.OnTime -> TimelineItemFlightPresentationModel.FlightStatus.OnTime
            TripItemFlightModel.FlightStatus.Early -> TimelineItemFlightPresentationModel.FlightStatus.Early
            TripItemFlightModel.FlightStatus.Delayed -> TimelineItemFlightPresentationModel.FlightStatus.Delayed
            TripItemFlightModel.FlightStatus.Cancelled -> TimelineItemFlightPresentationModel.FlightStatus.Cancelled
        }
    }
}
