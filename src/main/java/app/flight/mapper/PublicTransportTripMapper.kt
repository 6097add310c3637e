package app.flight.mapper

import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import mapping.ReverseMapper
import app.requests.TimelineData
import java.util.Locale
import javax.inject.Inject

/**
 * Converts one enterprise public-transport route into the timeline request shape. The route and
 * each segment get their own position, price and segment lists.
 */
class PublicTransportTripMapper @Inject constructor() : ReverseMapper<PublicTransportEnterpriseModel, TimelineData.Transport.PrireTroRoute> {

    override fun reverseMap(enterpriseModel: PublicTransportEnterpriseModel): TimelineData.Transport.PrireTroRoute {
        val name = enterpriseModel.name
        val startPosition = mapPosition(enterpriseModel.from)
        val endPosition = mapPosition(enterpriseModel.to)
        val distance = enterpriseModel.distanceInKM
        val duration = enterpriseModel.durationInMinutes
        // An empty priceRanges list gives an empty list, not null. The same holds for segments
        // below.
        val priceRanges = enterpriseModel.priceRanges.map {
            mapPriceRange(it)
        }
        val segments = enterpriseModel.segments.map { segment ->
            // Vehicle name in lower case with its first letter capitalized
            val type = segment.vehicle.name.lowercase().replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            // Passes the capitalized name first and the lowercase raw name second. For example
            // "BUS" becomes "Bus" and "bus". Capitalizing uses the default locale.
            val vehicle = TimelineData.Transport.PrireTroRoute.TransportSegment2.TransportVehicle2(name = type, segment.vehicle.name.lowercase())
            val start = mapPosition(segment.from)
            val end = mapPosition(segment.to)
            // These shadow the route-level distance and duration. Inside this lambda they are the
            // segment's values, and the route values are still used at the return below.
            val distance = segment.distanceInKM
            val duration = segment.durationInMinutes
            val priceRanges = segment.priceRanges.map {
                mapPriceRange(it)
            }
            TimelineData.Transport.PrireTroRoute.TransportSegment2(
                vehicle = vehicle,
                from = start,
                to = end,
                distanceInKM = distance,
                durationInMinutes = duration,
                priceRanges = priceRanges,
                polyline = segment.polyline,
                frequency = segment.frequency,
                agency = segment.agency,
                lineName = segment.lineName,
                link = segment.website?.let {
                    // Only the website URL is carried over, with no link name. A segment without a
                    // website gets no link.
                    TimelineData.Transport.PrireTroRoute.TransportSegment2.Link2(name = null, url = it)
                },
                isPreferred = segment.isPreferred,
            )
        }
        return TimelineData.Transport.PrireTroRoute(
            name = name,
            from = startPosition,
            to = endPosition,
            distanceInKM = distance,
            durationInMinutes = duration,
            priceRanges = priceRanges,
            segments = segments,
        )
    }

    fun mapPosition(from: PublicTransportEnterpriseModel.Position): TimelineData.Transport.PrireTroRoute.TransportPosition2 {
        return TimelineData.Transport.PrireTroRoute.TransportPosition2(
            name = from.name,
            latitude = from.coordinate.latitude,
            longitude = from.coordinate.longitude
        )
    }

    fun mapPriceRange(from: PublicTransportEnterpriseModel.PriceRange): TimelineData.Transport.PrireTroRoute.TransportPrice2 {
        return TimelineData.Transport.PrireTroRoute.TransportPrice2(
            name = from.name,
            price = from.price,
            currency = from.currency,
            minPrice = from.minPrice,
            maxPrice = from.maxPrice,
            data = from.data
        )
    }
}
