/*
 * Declares the mapper from booked-train enterprise models to trip-item train models. Its
 * coordinate and address mappers are field-injected lateinit properties, so reading them before
 * injection throws.
 */
package app.trip.mapper

import com.ixsatix.travel.enterprise.model.BookedTrainEnterpriseModel

import app.mapper3.AddressMapper
import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import app.trip.model.TripItemTrainModel

import javax.inject.Inject

class BookedTrainMapper @Inject constructor() : ModelMapper<BookedTrainEnterpriseModel, TripItemTrainModel> {
    @Inject
    lateinit var coordinateMapper: CoordinateMapper

    @Inject
    lateinit var addressMapper: AddressMapper

}
