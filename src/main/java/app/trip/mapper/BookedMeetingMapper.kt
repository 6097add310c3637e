/*
 * Declares the mapper from meeting enterprise models to trip-item meeting models. Its coordinate
 * and address mappers are field-injected lateinit properties, so reading them before injection
 * throws.
 */
package app.trip.mapper

import com.ixsatix.travel.enterprise.model.MeetingEnterpriseModel

import app.mapper3.AddressMapper
import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import app.trip.model.TripItemMeetingModel

import javax.inject.Inject

class BookedMeetingMapper @Inject constructor() : ModelMapper<MeetingEnterpriseModel, TripItemMeetingModel> {
    @Inject
    lateinit var coordinateMapper: CoordinateMapper

    @Inject
    lateinit var addressMapper: AddressMapper

}
