/*
 * Converts the app's public transport route model into the roadmap library's transport models and
 * fills in defaults where optional values are missing. mapRoute is the entry point: it maps the
 * route's endpoints through mapPosition, its price ranges through mapPrice and each segment
 * through mapSegment. mapSegment reuses mapPosition and mapPrice for its own endpoints and prices.
 * The Android Context is used only to look up localized vehicle labels from string resources.
 */
package app.transport.mapping2

import android.content.Context
import app.model4.TransportMode
import app.transport3.PublicTransportRoute
import com.ixsatix.mcdonalds.travel.R
import com.dalretec.roadmap.data.transport.models.Link
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportPosition
import com.dalretec.roadmap.data.transport.models.TransportPrice
import com.dalretec.roadmap.data.transport.models.TransportRoute
import com.dalretec.roadmap.data.transport.models.TransportSegment
import com.dalretec.roadmap.data.transport.models.TransportVehicle

class TransportModelMapper(private val context: Context) {

    /**
     * A null name becomes an empty string, a null duration or distance becomes 0.0, and null price
     * ranges become an empty list. The duration stays in minutes and is only converted to Double.
     * Segments are mapped one by one in their original order with no null fallback, so an empty
     * segment list gives an empty result.
     */
    fun mapRoute(model: PublicTransportRoute): TransportRoute {
        return TransportRoute(
            name = model.name ?: "",
            startPosition = mapPosition(model.from),
            endPosition = mapPosition(model.to),
            duration = model.durationInMinutes?.toDouble() ?: 0.0,
            distance = model.distanceInKM ?: 0.0,
            prices = model.priceRanges?.map { mapPrice(it) } ?: emptyList(),
            segments = model.segments.map { mapSegment(it) }

        )
    }

    /**
     * Every segment gets an empty name. A missing polyline becomes an empty string, missing
     * frequency becomes 0.0, and a website becomes a Link with a null first argument.
     */
    fun mapSegment(segment: PublicTransportRoute.Segment): TransportSegment = TransportSegment(
        name = "",
        vehicle = when (segment.vehicle) {
            // This when is an expression with no else branch, so it must name every TransportMode
            // value; a new value needs its own branch here before the code compiles.
            TransportMode.UNKNOWN   -> TransportVehicle(context.getString(R.string.unknown), TransportKind.UNKNOWN)
            TransportMode.PLANE     -> TransportVehicle(context.getString(R.string.plane), TransportKind.PLANE)
            TransportMode.HELICOPTER -> TransportVehicle(context.getString(R.string.helicopter), TransportKind.HELICOPTER)
            TransportMode.CAR       -> TransportVehicle(context.getString(R.string.car), TransportKind.CAR)
            TransportMode.BUS       -> TransportVehicle(context.getString(R.string.bus), TransportKind.BUS)
            TransportMode.TAXI      -> TransportVehicle(context.getString(R.string.taxi), TransportKind.TAXI)
            TransportMode.RIDESHARE -> TransportVehicle(context.getString(R.string.rideshare), TransportKind.RIDESHARE)
            TransportMode.SHUTTLE   -> TransportVehicle(context.getString(R.string.shuttle), TransportKind.SHUTTLE)
            TransportMode.TOWNCAR   -> TransportVehicle(context.getString(R.string.towncar), TransportKind.TOWNCAR)
            TransportMode.TRAIN     -> TransportVehicle(context.getString(R.string.train), TransportKind.TRAIN)
            TransportMode.TRAM      -> TransportVehicle(context.getString(R.string.tram), TransportKind.TRAM)
            TransportMode.CABLECAR  -> TransportVehicle(context.getString(R.string.cablecar), TransportKind.CABLECAR)
            TransportMode.SUBWAY    -> TransportVehicle(context.getString(R.string.subway), TransportKind.SUBWAY)
            TransportMode.FERRY     -> TransportVehicle(context.getString(R.string.ferry), TransportKind.FERRY)
            TransportMode.FOOT      -> TransportVehicle(context.getString(R.string.walk), TransportKind.FOOT)
            TransportMode.ANIMAL    -> TransportVehicle(context.getString(R.string.animal), TransportKind.ANIMAL)
            // Bicycle, Lyft and Uber use fixed literal labels instead of string resources, so
            // unlike the other modes their labels are not localized.
            TransportMode.BICYCLE   -> TransportVehicle("bike", TransportKind.BICYCLE)
            TransportMode.LYFT      -> TransportVehicle("lyft", TransportKind.LYFT)
            TransportMode.UBER      -> TransportVehicle("uber", TransportKind.UBER)
        },
        startPosition = mapPosition(segment.from),
        endPosition = mapPosition(segment.to),
        distance = segment.distanceInKM,
        duration = segment.durationInMinutes.toDouble(),
        prices = segment.priceRanges.map { mapPrice(it) },
        polyLine = segment.polyline?:"",
        frequency = segment.frequency?:0.0,
        agency = segment.agency,
        lineName = segment.lineName,
        website = segment.website?.let { Link(null, it) }
    )

    /**
     * Splits the nested coordinate into separate latitude and longitude fields and passes the name
     * through unchanged; mapRoute and mapSegment both use it for start and end positions.
     */
    fun mapPosition(position: PublicTransportRoute.Position): TransportPosition = TransportPosition(
        name = position.name,
        latitude = position.coordinate.latitude,
        longitude = position.coordinate.longitude
    )

    /**
     * A missing price name is shown as a dash; the native price and currency default to the price
     * and currency.
     */
    fun mapPrice(priceRange: PublicTransportRoute.PriceRange): TransportPrice = TransportPrice(
        name = priceRange.name?:"-",
        price = priceRange.price,
        currency = priceRange.currency,
        minPrice = priceRange.minPrice,
        maxPrice = priceRange.maxPrice,
        data = priceRange.data
    )
}
