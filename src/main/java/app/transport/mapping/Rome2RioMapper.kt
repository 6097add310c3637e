/*
 * Converts a Rome2Rio search response into a list of transport options, one per usable route. map
 * resolves each route's departure and arrival places through toPosition and each of its segments
 * through toSegment. toSegment in turn uses toPosition, the response's vehicle and agency tables,
 * and toPriceRange. The helpers report missing data in two ways: toPosition and toPriceRange
 * return null, while toSegment throws. Every exception reaches map's catch, which logs it and
 * returns null for the whole response, so one bad segment discards all routes.
 */
package app.transport.mapping

import android.util.Log
import com.ixsatix.r2rlib.enums.VehicleKind
import com.ixsatix.r2rlib.models.IndicativePrice
import com.ixsatix.r2rlib.models.Place
import com.ixsatix.r2rlib.models.Segment
import com.ixsatix.r2rlib.models.SurfaceSegment
import com.ixsatix.r2rlib.request.SearchResponse
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import javax.inject.Inject
import mapping.Mapper

class Rome2RioMapper @Inject constructor() : Mapper<SearchResponse, List<PublicTransportEnterpriseModel>?> {

    override fun map(remoteModel: SearchResponse): List<PublicTransportEnterpriseModel>? {
        return try {
            // A null route list is treated as an error and ends in the catch, whereas an empty one
            // gives an empty list.
            if (remoteModel.routes == null) {
                throw IllegalArgumentException("routes cant be null")
            }
            // A route lacking a departure place, arrival place or segments is skipped on its own,
            // while a place that fails to resolve discards everything.
            return remoteModel.routes?.mapNotNull { route ->
                if (route.depPlace == null || route.arrPlace == null || route.segments == null) {
                    return@mapNotNull null
                }

                // a route whose places can't be resolved discards the whole result
                PublicTransportEnterpriseModel(
                        name = route.name,
                        from = toPosition(remoteModel.places?.get(route.depPlace!!))
                                ?: return null,
                        to = toPosition(remoteModel.places?.get(route.arrPlace!!))
                                ?: return null,
                        priceRanges =
                        route.indicativePrices?.mapNotNull { toPriceRange(it) } ?: emptyList(),
                        segments = route.segments!!.map { toSegment(it, remoteModel) },
                        durationInMinutes = route.totalDuration?.toInt(),
                        distanceInKM = route.distance?.toDouble(),
                        order = null
                )
            }
        } catch (e: Exception) {
            // The exception is logged as a warning with the mapper's name and is not rethrown, so
            // callers see only null.
            Log.w("DEBUG", "Rome2RioMapper: $e")
            null
        }
    }

    fun toPosition(
            place: Place?
    ): PublicTransportEnterpriseModel.Position? {
        // A place needs both coordinates and a short name. Missing any of them yields null, which
        // both callers treat as fatal: map returns null and toSegment throws.
        if (place == null || place.lat == null || place.lng == null || place.shortName == null) {
            return null
        }

        return PublicTransportEnterpriseModel.Position(
                name = place.shortName!!,
                coordinate = CoordinateEnterpriseModel(
                        latitude = place.latitude(),
                        longitude = place.longitude()
                )
        )
    }

    fun toSegment(
            segment: Segment,
            data: SearchResponse
    ): PublicTransportEnterpriseModel.Segment {
        // These three values are used to look up entries in the response's places and vehicles. A
        // missing one throws, which ends map with null.
        val depPlace = segment.depPlace ?: throw IllegalArgumentException("depPlace cant be null")
        val arrPlace = segment.arrPlace ?: throw IllegalArgumentException("arrPlace cant be null")
        val vehicleIndex = segment.vehicle ?: throw IllegalArgumentException("vehicle cant be null")

        val startPosition = toPosition(data.places?.get(depPlace))
        val endPosition = toPosition(data.places?.get(arrPlace))
        // A response without vehicles leaves this null, and a null vehicle maps to UNKNOWN below.
        val vehicle = data.vehicles?.get(vehicleIndex)

        // Only surface segments carry a path and agencies. For any other segment the polyline,
        // agency, line name, frequency and website all stay null.
        val surfaceSegment = segment as? SurfaceSegment

        // Only the first agency entry is read. Its agency value looks up the name in the
        // response's agency table, and its non-null line names are joined, so "A", null, "B" gives
        // "A, B". Its first link gives the website. A transfer duration of 0 becomes null, while a
        // missing transit duration or distance throws.
        return PublicTransportEnterpriseModel.Segment(
                from = startPosition
                        ?: throw IllegalArgumentException("startPosition cant be null"),
                to = endPosition
                        ?: throw IllegalArgumentException("endPosition cant be null"),
                vehicle = when (vehicle?.let { VehicleKind.fromString(it.kind) }) {
                    VehicleKind.PLANE -> VehicleEnterpriseType.PLANE
                    VehicleKind.HELICOPTER -> VehicleEnterpriseType.HELICOPTER
                    VehicleKind.CAR -> VehicleEnterpriseType.CAR
                    VehicleKind.BUS -> VehicleEnterpriseType.BUS
                    VehicleKind.TAXI -> VehicleEnterpriseType.TAXI
                    VehicleKind.RIDESHARE -> VehicleEnterpriseType.RIDESHARE
                    VehicleKind.SHUTTLE -> VehicleEnterpriseType.SHUTTLE
                    VehicleKind.TOWNCAR -> VehicleEnterpriseType.TOWNCAR
                    VehicleKind.TRAIN -> VehicleEnterpriseType.TRAIN
                    VehicleKind.TRAM -> VehicleEnterpriseType.TRAM
                    VehicleKind.CABLECAR -> VehicleEnterpriseType.CABLECAR
                    VehicleKind.SUBWAY -> VehicleEnterpriseType.SUBWAY
                    VehicleKind.FERRY -> VehicleEnterpriseType.FERRY
                    VehicleKind.FOOT -> VehicleEnterpriseType.FOOT
                    VehicleKind.ANIMAL -> VehicleEnterpriseType.ANIMAL
                    VehicleKind.BICYCLE -> VehicleEnterpriseType.BICYCLE
                    // Both an UNKNOWN kind and a missing vehicle map to UNKNOWN; every other kind
                    // maps to the type of the same name.
                    VehicleKind.UNKNOWN, null -> VehicleEnterpriseType.UNKNOWN
                },
                durationInMinutes = (segment.transitDuration
                        ?: throw IllegalArgumentException("transitDuration cant be null")).toInt(),
                distanceInKM = (segment.distance
                        ?: throw IllegalArgumentException("distance cant be null")).toDouble(),
                transferDurationInMinutes = segment.transferDuration?.takeIf { it != 0f }?.toInt(),
                priceRanges = segment.indicativePrices?.mapNotNull { toPriceRange(it) }
                        ?: emptyList(),
                polyline = surfaceSegment?.path,
                agency = surfaceSegment?.agencies?.getOrNull(0)?.let { data.agencies?.get(it.agency)?.name },
                lineName = surfaceSegment?.agencies?.getOrNull(0)?.lineNames?.mapNotNull { it.name }?.joinToString(", "),
                frequency = surfaceSegment?.agencies?.getOrNull(0)?.frequency,
                website = surfaceSegment?.agencies?.getOrNull(0)?.links?.getOrNull(0)?.url,
                isPreferred = null
        )
    }

    /**
     * A price needs both a currency and an amount. The amount becomes the price, while the low and
     * high bounds stay optional. Returning null lets callers drop the price with mapNotNull.
     */
    fun toPriceRange(
            price: IndicativePrice?
    ): PublicTransportEnterpriseModel.PriceRange? {
        // The branches are checked in order, so the !! calls below only run once the price, its
        // currency and its amount are known to be non-null.
        return when {
            price == null -> null
            price.currency == null -> null
            price.price == null -> null
            else -> PublicTransportEnterpriseModel.PriceRange(
                    name = price.name,
                    currency = price.currency!!,
                    price = price.price!!.toDouble(),
                    minPrice = price.priceLow?.toDouble(),
                    maxPrice = price.priceHigh?.toDouble(),
                    data = null
            )
        }
    }

}
