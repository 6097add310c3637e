/*
 * Carbon emission amount in tonnes, plus three comparison figures and a required URL.
 */
package app.presentation

data class CarbonEmissionPresentationModel (
    val tonnes: Double,
    val homesPowered: Double,
    val treesPlanted: Double,
    val plasticBags: Double,
    val url: String
)
