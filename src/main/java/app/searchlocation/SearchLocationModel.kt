/*
 * Holds a location's text, its coordinate and an optional address. It is Serializable, which lets
 * it travel as a serializable extra in a Bundle or Intent.
 */
package app.searchlocation

import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import java.io.Serializable

data class SearchLocationModel(
        val location: String,
        val coordinate: CoordinatePresentationModel,
        val address: AddressPresentationModel?
) : Serializable
