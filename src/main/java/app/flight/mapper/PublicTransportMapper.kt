/*
 * Converts a route response into a booked public-transport model. toBookedPublicTransport checks
 * the top-level required fields, parses the trip dates and the optional original dates through
 * DateTimeMapper, and delegates the route content to toPublicTransport. toPublicTransport builds
 * the route's start and end positions, its price ranges and a segment model for each non-null
 * segment, each with a vehicle type, positions and its own prices. Any exception in
 * toBookedPublicTransport becomes a null result, while toPublicTransport throws
 * IllegalArgumentException directly.
 */
package app.flight.mapper

import android.util.Log
import app.carservice.TransportRouteResponse
import com.ixsatix.travel.enterprise.model.BookedPublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import javax.inject.Inject

class PublicTransportMapper @Inject constructor(private val dateTimeMapper: DateTimeMapper) {

    /**
     * The timeline item id, label, rank and count pass through unchanged. The original start and
     * end strings may be null.
     */
    fun toBookedPublicTransport(
        tripModel: TransportRouteResponse,
        timelineItemId: String,
        label: String?,
        rank: Int,
        count: Int,
        originalDateTimeStart: String?,
        originalDateTimeEnd: String?
    ): BookedPublicTransportEnterpriseModel? {
        // The try block covers the checks on id, the dates and isRemovable, the date parsing and
        // toPublicTransport. If any single field is missing or malformed, the whole booking
        // becomes null.
        return try {
            val id = tripModel.id ?: throw IllegalArgumentException("id can't be null")
            val dateTimeStart = tripModel.dateTimeStart
                ?: throw IllegalArgumentException("dateTimeStart can't be null")
            val dateTimeEnd = tripModel.dateTimeEnd
                ?: throw IllegalArgumentException("dateTimeEnd can't be null")
            val isRemovable = tripModel.isRemovable
                ?: throw IllegalArgumentException("isRemovable can't be null")
            // The optional original dates are parsed with the nullable parser. The required trip
            // dates are parsed strictly, so a bad string in either one reaches the catch.
            BookedPublicTransportEnterpriseModel(
                id,
                timelineItemId,
                label,
                rank,
                count,
                dateTimeMapper.parseNullableDateTime(originalDateTimeStart),
                dateTimeMapper.parseNullableDateTime(originalDateTimeEnd),
                tripModel.bookingId,
                dateTimeMapper.parseDateTime(dateTimeStart),
                dateTimeMapper.parseDateTime(dateTimeEnd),
                isRemovable,
                toPublicTransport(tripModel)
            )
        } catch (e: Exception) {
            // Logs only the exception text and returns null, so callers cannot tell which field
            // failed.
            Log.w("DEBUG", "BookedPublicTransportModelMapper: $e")
            null
        }
    }

    /**
     * Requires data, the prices and segments lists, and a name, latitude and longitude for both
     * the start and end positions. Route name, duration and distance are copied without checks.
     */
    fun toPublicTransport(tripModel: TransportRouteResponse): PublicTransportEnterpriseModel {
        val data = tripModel.data
            ?: throw IllegalArgumentException("data can't be null")

        val prices = data.prices ?: throw IllegalArgumentException("pricerange can't be null")
        val segmentItems = data.segments ?: throw IllegalArgumentException("segments can't be null")

        val startPosition = PublicTransportEnterpriseModel.Position(
            data.startPosition?.name ?: throw IllegalArgumentException("name can't be null"),
            CoordinateEnterpriseModel(
                data.startPosition?.latitude?.toDouble()
                    ?: throw IllegalArgumentException("latitude can't be null"),
                data.startPosition?.longitude?.toDouble()
                    ?: throw IllegalArgumentException("longitude can't be null")
            )
        )
        val endPosition = PublicTransportEnterpriseModel.Position(
            data.endPosition?.name ?: throw IllegalArgumentException("name can't be null"),
            CoordinateEnterpriseModel(
                data.endPosition?.latitude?.toDouble()
                    ?: throw IllegalArgumentException("latitude can't be null"),
                data.endPosition?.longitude?.toDouble()
                    ?: throw IllegalArgumentException("longitude can't be null")
            )
        )

        // Null entries are dropped, because let returns null for them and mapNotNull skips it. A
        // non-null entry without a currency or price throws and fails the whole route, unlike the
        // segment prices further down.
        val priceRanges = prices.mapNotNull { priceRange ->
            priceRange?.let {
                // Only price goes through toInt. minPrice and maxPrice go straight to Double and
                // keep any fraction. The final null leaves the last field empty.
                PublicTransportEnterpriseModel.PriceRange(
                    it.name,
                    it.currency ?: throw IllegalArgumentException("currency can't be null"),
                    // Prices are truncated to whole units
                    it.price?.toInt()?.toDouble() ?: throw IllegalArgumentException("price can't be null"),
                    it.minPrice?.toDouble(),
                    it.maxPrice?.toDouble(),
                    null
                )
            }
        }

        // Null segments are skipped. A non-null segment that is missing its vehicle, start, end,
        // duration or distance, or a position name or coordinate, throws and fails the whole
        // route.
        val segments = segmentItems.mapNotNull { segment ->
            segment?.let {
                val vehicle = it.vehicle ?: throw IllegalArgumentException("vehicle can't be null")
                val segmentStart = it.startPosition
                    ?: throw IllegalArgumentException("startPosition can't be null")
                val segmentEnd = it.endPosition
                    ?: throw IllegalArgumentException("endPosition can't be null")
                // Duration is reduced to Int before it is stored, while distance becomes a Double.
                val duration = it.duration?.toInt()
                    ?: throw IllegalArgumentException("duration can't be null")
                val distance = it.distance?.toDouble()
                    ?: throw IllegalArgumentException("distance can't be null")
                // The kind is lowercased before matching, so "Bus" and "BUS" both give BUS. A null
                // or unrecognised kind maps to UNKNOWN instead of failing the segment.
                val vehicleType = when (vehicle.kind?.toLowerCase()) {
                    "animal" -> VehicleEnterpriseType.ANIMAL
                    "towncar" -> VehicleEnterpriseType.TOWNCAR
                    "subway" -> VehicleEnterpriseType.SUBWAY
                    "cablecar" -> VehicleEnterpriseType.CABLECAR
                    "helicopter" -> VehicleEnterpriseType.HELICOPTER
                    "bicycle" -> VehicleEnterpriseType.BICYCLE
                    "rideshare" -> VehicleEnterpriseType.RIDESHARE
                    "bus" -> VehicleEnterpriseType.BUS
                    "car" -> VehicleEnterpriseType.CAR
                    "foot" -> VehicleEnterpriseType.FOOT
                    "lyft" -> VehicleEnterpriseType.LYFT
                    "taxi" -> VehicleEnterpriseType.TAXI
                    "tram" -> VehicleEnterpriseType.TRAM
                    "uber" -> VehicleEnterpriseType.UBER
                    "ferry" -> VehicleEnterpriseType.FERRY
                    "plane" -> VehicleEnterpriseType.PLANE
                    "train" -> VehicleEnterpriseType.TRAIN
                    "shuttle" -> VehicleEnterpriseType.SHUTTLE
                    else -> VehicleEnterpriseType.UNKNOWN
                }
                // Segment positions are built the same way as the route's start and end positions.
                // The null after distance leaves that field empty.
                PublicTransportEnterpriseModel.Segment(
                    vehicleType,
                    PublicTransportEnterpriseModel.Position(
                        segmentStart.name ?: throw IllegalArgumentException("name can't be null"),
                        CoordinateEnterpriseModel(
                            segmentStart.latitude?.toDouble()
                                ?: throw IllegalArgumentException("latitude can't be null"),
                            segmentStart.longitude?.toDouble()
                                ?: throw IllegalArgumentException("longitude can't be null")
                        )
                    ),
                    PublicTransportEnterpriseModel.Position(
                        segmentEnd.name ?: throw IllegalArgumentException("name can't be null"),
                        CoordinateEnterpriseModel(
                            segmentEnd.latitude?.toDouble()
                                ?: throw IllegalArgumentException("latitude can't be null"),
                            segmentEnd.longitude?.toDouble()
                                ?: throw IllegalArgumentException("longitude can't be null")
                        )
                    ),
                    duration,
                    distance,
                    null,
                    it.prices?.mapNotNull { price ->
                        price?.let {
                            // Segment prices are lenient. An entry missing its price or its
                            // currency is dropped instead of throwing, and a null list becomes
                            // empty through orEmpty.
                            val value = it.price?.toInt()?.toDouble()
                            if (value != null && it.currency != null) {
                                PublicTransportEnterpriseModel.PriceRange(
                                    it.name,
                                    it.currency,
                                    value,
                                    it.minPrice?.toDouble(),
                                    it.maxPrice?.toDouble(),
                                    null
                                )
                            } else {
                                null
                            }
                        }
                    }.orEmpty(),
                    it.agency,
                    it.polyLine,
                    it.lineName,
                    it.frequency?.toDouble(),
                    it.website?.url,
                    it.preferred
                )
            }
        }

        // The route's name, duration and distance come straight from data and may be null. The
        // last argument is left null.
        return PublicTransportEnterpriseModel(
            data.name,
            startPosition,
            endPosition,
            priceRanges,
            segments,
            data.duration,
            data.distance,
            null
        )
    }
}
