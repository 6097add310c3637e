/*
 * Converts public transport routes between the enterprise model and the application model in both
 * directions. It copies each route's name, endpoints, price ranges, segments, duration, distance
 * and order. Positions go through the injected coordinate mapper both ways. Vehicles go through
 * the vehicle type mapper only toward the application side, while the enterprise side maps
 * TransportMode inline. Lists are mapped in order, so an empty list stays empty and order is
 * passed through unchanged.
 */
package publictransport

import app.mapper3.CoordinateMapper
import app.mapper3.VehicleTypeMapper
import app.mapper4.ModelMapper
import app.model4.TransportMode
import app.transport3.PublicTransportRoute
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import javax.inject.Inject

class PublicTransportEnterpriseMapper @Inject constructor(
    val coordinateApplicationModelMapper: CoordinateMapper,
    val vehicleTypeApplicationModelMapper: VehicleTypeMapper
) : ModelMapper<PublicTransportEnterpriseModel, PublicTransportRoute> {

    /**
     * Builds the route top-down, sending endpoints and price ranges through the helper extensions.
     * Each segment gets its vehicle from the vehicle type mapper. For example, a route with one
     * price range and two segments that each have one range calls toApplicationPriceRange three
     * times. The same route calls toApplicationPosition six times: two for the route and two per
     * segment.
     */
    override fun toApplicationModel(enterpriseModel: PublicTransportEnterpriseModel): PublicTransportRoute {
        return PublicTransportRoute(
            name = enterpriseModel.name,
            from = enterpriseModel.from.toApplicationPosition(),
            to = enterpriseModel.to.toApplicationPosition(),
            priceRanges = enterpriseModel.priceRanges.map {
                it.toApplicationPriceRange()
            },
            segments = enterpriseModel.segments.map { segment ->
                PublicTransportRoute.Segment(
                    vehicle = vehicleTypeApplicationModelMapper.toApplicationModel(segment.vehicle),
                    from = segment.from.toApplicationPosition(),
                    to = segment.to.toApplicationPosition(),
                    durationInMinutes = segment.durationInMinutes,
                    distanceInKM = segment.distanceInKM,
                    transferDurationInMinutes = segment.transferDurationInMinutes,
                    priceRanges = segment.priceRanges.map {
                        it.toApplicationPriceRange()
                    },
                    agency = segment.agency,
                    polyline = segment.polyline,
                    lineName = segment.lineName,
                    frequency = segment.frequency,
                    website = segment.website,
                    isPreferred = segment.isPreferred
                )
            },
            durationInMinutes = enterpriseModel.durationInMinutes,
            distanceInKM = enterpriseModel.distanceInKM,
            order = enterpriseModel.order
        )
    }

    /**
     * This is a member extension, so it can only be called where a mapper instance is the
     * receiver, such as inside this class. It copies the name and converts the coordinate through
     * the injected mapper.
     */
    fun PublicTransportEnterpriseModel.Position.toApplicationPosition() =
        PublicTransportRoute.Position(
            name = name,
            coordinate = coordinateApplicationModelMapper.toApplicationModel(coordinate)
        )

    /**
     * Copies all six price fields unchanged, with no currency conversion and no check between
     * minPrice, price and maxPrice.
     */
    fun PublicTransportEnterpriseModel.PriceRange.toApplicationPriceRange() =
        PublicTransportRoute.PriceRange(
            name = name,
            currency = currency,
            price = price,
            minPrice = minPrice,
            maxPrice = maxPrice,
            data = data
        )

    /**
     * Mirrors toApplicationModel, except that price ranges are built inline and vehicles are
     * mapped by the when below instead of the vehicle type mapper. A change to the field list in
     * one direction must therefore be repeated in the other.
     */
    override fun toEnterpriseModel(applicationModel: PublicTransportRoute): PublicTransportEnterpriseModel {
        return PublicTransportEnterpriseModel(
            name = applicationModel.name,
            from = applicationModel.from.toEnterprisePosition(),
            to = applicationModel.to.toEnterprisePosition(),
            priceRanges = applicationModel.priceRanges.map {
                // Repeats the field-for-field copy of toApplicationPriceRange in the reverse
                // direction, and the segment level further down repeats it again.
                PublicTransportEnterpriseModel.PriceRange(
                    name = it.name,
                    currency = it.currency,
                    price = it.price,
                    minPrice = it.minPrice,
                    maxPrice = it.maxPrice,
                    data = it.data
                )
            },
            segments = applicationModel.segments.map { segment ->
                PublicTransportEnterpriseModel.Segment(
                    vehicle = when (segment.vehicle) {
                        // Each TransportMode maps to the VehicleEnterpriseType constant with the
                        // same name, for example TRAM to TRAM. Because the when has no else
                        // branch, adding a TransportMode constant breaks compilation until it is
                        // mapped here.
                        TransportMode.UNKNOWN -> VehicleEnterpriseType.UNKNOWN
                        TransportMode.PLANE -> VehicleEnterpriseType.PLANE
                        TransportMode.HELICOPTER -> VehicleEnterpriseType.HELICOPTER
                        TransportMode.CAR -> VehicleEnterpriseType.CAR
                        TransportMode.BUS -> VehicleEnterpriseType.BUS
                        TransportMode.TAXI -> VehicleEnterpriseType.TAXI
                        TransportMode.RIDESHARE -> VehicleEnterpriseType.RIDESHARE
                        TransportMode.SHUTTLE -> VehicleEnterpriseType.SHUTTLE
                        TransportMode.TOWNCAR -> VehicleEnterpriseType.TOWNCAR
                        TransportMode.TRAIN -> VehicleEnterpriseType.TRAIN
                        TransportMode.TRAM -> VehicleEnterpriseType.TRAM
                        TransportMode.CABLECAR -> VehicleEnterpriseType.CABLECAR
                        TransportMode.SUBWAY -> VehicleEnterpriseType.SUBWAY
                        TransportMode.FERRY -> VehicleEnterpriseType.FERRY
                        TransportMode.FOOT -> VehicleEnterpriseType.FOOT
                        TransportMode.ANIMAL -> VehicleEnterpriseType.ANIMAL
                        TransportMode.BICYCLE -> VehicleEnterpriseType.BICYCLE
                        TransportMode.LYFT -> VehicleEnterpriseType.LYFT
                        TransportMode.UBER -> VehicleEnterpriseType.UBER
                    },
                    from = segment.from.toEnterprisePosition(),
                    to = segment.to.toEnterprisePosition(),
                    durationInMinutes = segment.durationInMinutes,
                    distanceInKM = segment.distanceInKM,
                    transferDurationInMinutes = segment.transferDurationInMinutes,
                    priceRanges = segment.priceRanges.map {
                        // Segment price ranges repeat the route-level inline copy above, so both
                        // must be kept in step when PriceRange's fields change.
                        PublicTransportEnterpriseModel.PriceRange(
                            name = it.name,
                            currency = it.currency,
                            price = it.price,
                            minPrice = it.minPrice,
                            maxPrice = it.maxPrice,
                            data = it.data
                        )
                    },
                    agency = segment.agency,
                    polyline = segment.polyline,
                    lineName = segment.lineName,
                    frequency = segment.frequency,
                    website = segment.website,
                    isPreferred = segment.isPreferred,
                )
            },
            durationInMinutes = applicationModel.durationInMinutes,
            distanceInKM = applicationModel.distanceInKM,
            order = applicationModel.order
        )
    }

    /**
     * Reverses toApplicationPosition by using the coordinate mapper's toEnterpriseModel. It serves
     * both the route endpoints and each segment's endpoints.
     */
    fun PublicTransportRoute.Position.toEnterprisePosition() =
        PublicTransportEnterpriseModel.Position(
            name = name,
            coordinate = coordinateApplicationModelMapper.toEnterpriseModel(coordinate)
        )
}
