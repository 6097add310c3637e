/*
 * Reverse-maps a public transport route from the enterprise model into the PrireTroRoute shape of
 * the manual timeline request. reverseMap copies the route-level fields and then converts each
 * segment, reusing mapPosition for every start and end point and mapPriceRange for every price
 * list at both route and segment level. Nothing is validated or dropped, and segments and prices
 * keep the order they have in the enterprise model.
 */
package app.flight.mapper

import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import mapping.ReverseMapper
import app.requests.ManualTimelineRequest.TimelineData.PrireTroRoute
import java.util.Locale
import javax.inject.Inject

class PublicTransportTripMapper @Inject constructor() : ReverseMapper<PublicTransportEnterpriseModel, PrireTroRoute> {

    override fun reverseMap(enterpriseModel: PublicTransportEnterpriseModel): PrireTroRoute {
        val name = enterpriseModel.name
        val startPosition = mapPosition(enterpriseModel.from)
        val endPosition = mapPosition(enterpriseModel.to)
        val distance = enterpriseModel.distanceInKM
        val duration = enterpriseModel.durationInMinutes
        val priceRanges = enterpriseModel.priceRanges.map {
            mapPriceRange(it)
        }
        val segments = enterpriseModel.segments.map { segment ->
            // Vehicle name in lower case with its first letter capitalized
            val type = segment.vehicle.name.lowercase().replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            // The second positional argument keeps the all-lowercase form, so "BUS" is sent as
            // "Bus" and "bus".
            val vehicle = PrireTroRoute.TransportSegment.TransportVehicle(name = type, segment.vehicle.name.lowercase())
            val start = mapPosition(segment.from)
            val end = mapPosition(segment.to)
            // These names shadow the route-level distance, duration and priceRanges only inside
            // this lambda; the route values used below are unchanged.
            val distance = segment.distanceInKM
            val duration = segment.durationInMinutes
            val priceRanges = segment.priceRanges.map {
                mapPriceRange(it)
            }
            PrireTroRoute.TransportSegment(
                vehicle = vehicle,
                startPosition = start,
                endPosition = end,
                distance = distance,
                duration = duration,
                prices = priceRanges,
                polyLine = segment.polyline,
                frequency = segment.frequency,
                agency = segment.agency,
                lineName = segment.lineName,
                website = segment.website?.let {
                    PrireTroRoute.TransportSegment.Link(name = null, url = it)
                },
                preferred = segment.isPreferred,
            )
        }
        return PrireTroRoute(
            name = name,
            startPosition = startPosition,
            endPosition = endPosition,
            distance = distance,
            duration = duration,
            prices = priceRanges,
            segments = segments,
        )
    }

    /**
     * Flattens the position's nested coordinate into separate latitude and longitude fields next
     * to the name.
     */
    fun mapPosition(from: PublicTransportEnterpriseModel.Position): PrireTroRoute.TransportPosition {
        return PrireTroRoute.TransportPosition(
            name = from.name,
            latitude = from.coordinate.latitude,
            longitude = from.coordinate.longitude
        )
    }

    /**
     * Copies every price field one to one, with no conversion of amounts or currency.
     */
    fun mapPriceRange(from: PublicTransportEnterpriseModel.PriceRange): PrireTroRoute.TransportPrice {
        return PrireTroRoute.TransportPrice(
            name = from.name,
            price = from.price,
            currency = from.currency,
            minPrice = from.minPrice,
            maxPrice = from.maxPrice,
            data = from.data
        )
    }
}
