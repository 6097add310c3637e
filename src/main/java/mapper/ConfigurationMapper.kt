package mapper

import amenities.AmenitiesMapper
import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import com.ixsatix.travel.mobileui.model.AddressViewModel
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import javax.inject.Inject

/**
 * Turns the parcelled view models a form is opened with back into presentation models.
 */
class ConfigurationMapper @Inject constructor(val amenitiesMapper: AmenitiesMapper) {

    val addressMapper = AddressMapper()

    val coordinateMapper = CoordinateMapper()

    /** Field by field; every field passes unchanged. */
    class AddressMapper {
        fun mapFromView(viewModel: AddressViewModel) = with(viewModel) {
            AddressPresentationModel(addressLine1, city, country, countryCode, stateCode, name, addressLine2, postalCode)
        }
    }

    /** Latitude and longitude pass unchanged. */
    class CoordinateMapper {
        fun mapFromView(viewModel: CoordinateViewModel) = CoordinatePresentationModel(viewModel.latitude, viewModel.longitude)
    }
}
