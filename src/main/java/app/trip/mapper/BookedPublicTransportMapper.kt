/*
 * Converts public-transport positions and price ranges into their trip-item counterparts. It uses
 * field-injected coordinate and vehicle-type mappers, which must be injected before any helper
 * runs.
 */
package app.trip.mapper

import com.ixsatix.travel.enterprise.model.BookedPublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel

import app.mapper3.CoordinateMapper
import app.mapper3.VehicleTypeMapper
import app.mapper4.ModelMapper
import app.trip.model.TripItemPublicTransportModel

import javax.inject.Inject

class BookedPublicTransportMapper @Inject constructor() : ModelMapper<BookedPublicTransportEnterpriseModel, TripItemPublicTransportModel> {
    @Inject
    lateinit var coordinateMapper: CoordinateMapper

    @Inject
    lateinit var vehicleTypeMapper: VehicleTypeMapper

    /**
     * Keeps the position's name and sends only its coordinate through the coordinate mapper.
     */
    fun mapPosition(position: PublicTransportEnterpriseModel.Position) = TripItemPublicTransportModel.Segment.Position(
        position.name,
        coordinateMapper.map(position.coordinate)
    )

    /**
     * Copies all six price-range fields by position, so the argument order must match the
     * constructor.
     */
    fun mapPriceRange(range: PublicTransportEnterpriseModel.PriceRange) = TripItemPublicTransportModel.PriceRange(
        range.name,
        range.currency,
        range.price,
        range.minPrice,
        range.maxPrice,
        range.data
    )

}
