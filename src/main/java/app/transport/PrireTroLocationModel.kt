package app.transport

import app.presentation.CoordinatePresentationModel

data class PrireTroLocationModel(
    val name: String,
    val coordinate: CoordinatePresentationModel
) {
    /**
     * Replaces the generated toString and labels the output
     * PrireTroLocationPresentationModel.
     */
    override fun toString(): String =
        "PrireTroLocationPresentationModel(name=$name, coordinate=$coordinate)"
}
