package mapper

import amenities.AmenitiesMapper
import app.di.objects.PlaceViewTypeMapper
import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import com.ixsatix.travel.mobileui.model.AddressViewModel
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import javax.inject.Inject

/**
 * Turns the parcelled view models a form is opened with back into presentation models, and
 * presentation models into the view models a form is opened with.
 */
class ConfigurationMapper @Inject constructor(val amenitiesMapper: AmenitiesMapper) {

    val addressMapper = AddressMapper()

    val coordinateMapper = CoordinateMapper()

    val placeViewTypeMapper = PlaceViewTypeMapper()

    /** Field by field; every field passes unchanged. */
    class AddressMapper {
        fun mapFromView(viewModel: AddressViewModel) = with(viewModel) {
            AddressPresentationModel(addressLine1, city, country, countryCode, stateCode, name, addressLine2, postalCode)
        }

        /** The way to the view model, for opening a form; every field passes unchanged. */
        fun toAddressViewModel(address: AddressPresentationModel) = with(address) {
            AddressViewModel(addressLine1, city, country, countryCode, stateCode, name, addressLine2, postalCode)
        }
    }

    /** Latitude and longitude pass unchanged. */
    class CoordinateMapper {
        fun mapFromView(viewModel: CoordinateViewModel) = CoordinatePresentationModel(viewModel.latitude, viewModel.longitude)

        /** The way to the view model, for opening a form. */
        fun toCoordinateViewModel(coordinate: CoordinatePresentationModel) = CoordinateViewModel(coordinate.latitude, coordinate.longitude)
    }
}
