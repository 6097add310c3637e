package app.map

import app.presentation.AddressPresentationModel
import com.ixsatix.travel.mobileui.model.AddressViewModel
import javax.inject.Inject

/**
 * Maps addresses between the presentation model and the parcelable view model the detail screens
 * are opened with.
 */
class MarkerIconFactory @Inject constructor() {

    /** Field by field; every field passes unchanged. */
    fun mapAddress(address: AddressPresentationModel): AddressViewModel = with(address) {
        AddressViewModel(addressLine1, city, country, countryCode, stateCode, name, addressLine2, postalCode)
    }

    /** The way back; every field passes unchanged. */
    fun toAddress(viewModel: AddressViewModel): AddressPresentationModel = with(viewModel) {
        AddressPresentationModel(addressLine1, city, country, countryCode, stateCode, name, addressLine2, postalCode)
    }
}
