/*
 * Declares the mapper from booked-office enterprise models to trip-item office models. Its
 * coordinate and address mappers are field-injected lateinit properties, so reading them before
 * injection throws.
 */
package app.trip.mapper

import com.ixsatix.travel.enterprise.model.BookedOfficeEnterpriseModel

import app.mapper3.AddressMapper
import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import app.trip.model.TripItemOfficeModel

import javax.inject.Inject

class BookedOfficeMapper @Inject constructor() : ModelMapper<BookedOfficeEnterpriseModel, TripItemOfficeModel> {
    @Inject
    lateinit var coordinateMapper: CoordinateMapper

    @Inject
    lateinit var addressMapper: AddressMapper

}
