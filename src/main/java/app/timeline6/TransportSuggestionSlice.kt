/*
 * Describes a timeline slice that suggests public transport for a route: a list of transport
 * options, each with vehicle types, price figures and duration, plus the route's endpoints and
 * start time.
 */
package app.timeline6

import app.timeline4.TimelineAnalyticsModel
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import org.joda.time.DateTime

class TransportSuggestionSlice(
    override val presentationId: String,
    val suggestionId: String,
    val analyticsModel: TimelineAnalyticsModel,
    val transports: List<PublicTransport>,
    val route: Route
) : TimelineSlice() {

    /**
     * Appends the string form of the TransportSuggestion slice type to the presentation id.
     */
    override val timelineItemId: String
        get() = presentationId + TimelineSliceType.TransportSuggestion

    override val sliceType: TimelineSliceType
        get() = TimelineSliceType.TransportSuggestion

    /**
     * One transport option; every measurement is nullable, and a single price can sit alongside a
     * minPrice to maxPrice range.
     */
    data class PublicTransport(
        val name: String?,
        val vehicleTypes: List<VehicleType>,
        val currencyCode: String?,
        val price: Double?,
        val minPrice: Double?,
        val maxPrice: Double?,
        val durationInMinutes: Int?,
        val distanceInKM: Double?,
        val isPreferred: Boolean,
        val analyticsModel: TimelineAnalyticsModel,
        val accessibilityContentDescription: String
    ) {
        enum class VehicleType {
            UNKNOWN, PLANE, HELICOPTER, CAR, BUS, TAXI, RIDESHARE, SHUTTLE, TOWNCAR, TRAIN, TRAM,
            CABLECAR, SUBWAY, FERRY, FOOT, ANIMAL, BICYCLE, LYFT, UBER
        }
    }

    /**
     * The departure name may be null while the destination name is required, and the start time
     * uses Joda DateTime.
     */
    data class Route(
        val departureLocation: CoordinateViewModel,
        val departureName: String?,
        val destinationLocation: CoordinateViewModel,
        val destinationName: String,
        val timelineItemId: String?,
        val startDateTime: DateTime
    )
}
