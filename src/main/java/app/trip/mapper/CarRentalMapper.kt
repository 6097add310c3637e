/*
 * Declares the car-rental mapper with field-injected coordinate, address, string and
 * carbon-emission mappers. It also has a helper that packs rental location identifiers into an
 * Airport value.
 */
package app.trip.mapper

import com.ixsatix.travel.enterprise.model.BookedCarRentalEnterpriseModel

import app.mapper3.AddressMapper
import app.mapper3.CoordinateMapper
import app.mapper3.CarbonEmissionMapper
import app.mapper3.StringMapper
import app.model4.Airport
import app.mapper4.ModelMapper
import app.trip.model.TripItemCarRentalModel

import javax.inject.Inject

class CarRentalMapper @Inject constructor() : ModelMapper<BookedCarRentalEnterpriseModel, TripItemCarRentalModel> {
    @Inject
    lateinit var coordinateMapper: CoordinateMapper

    @Inject
    lateinit var addressMapper: AddressMapper

    @Inject
    lateinit var carClassificationApplicationModelMapper: StringMapper

    @Inject
    lateinit var carbonEmissionMapper: CarbonEmissionMapper

    // Returns null unless both id and code are present
    fun buildCarRental(id: String?, name: String?, code: String?, type: String?, reference: String?): Airport? {
        if (code == null || id == null) {
            return null
        }
        // Only id, code and type are carried over, and the Airport's second and fifth arguments
        // are left null. For example, id "A1", code "C1" and type "T" give Airport("A1", null,
        // "C1", "T", null).
        return Airport(id, null, code, type, null)
    }
}
