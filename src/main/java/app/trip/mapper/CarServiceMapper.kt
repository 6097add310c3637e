/*
 * Declares the mapper from booked car-service enterprise models to trip-item car-service models.
 * Its coordinate and address mappers are field-injected lateinit properties, so reading them
 * before injection throws.
 */
package app.trip.mapper

import com.ixsatix.travel.enterprise.model.BookedCarServiceEnterpriseModel

import app.mapper3.AddressMapper
import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import app.trip.model.TripItemCarServiceModel

import javax.inject.Inject

class CarServiceMapper @Inject constructor() : ModelMapper<BookedCarServiceEnterpriseModel, TripItemCarServiceModel> {
    @Inject
    lateinit var coordinateMapper: CoordinateMapper

    @Inject
    lateinit var addressMapper: AddressMapper

}
