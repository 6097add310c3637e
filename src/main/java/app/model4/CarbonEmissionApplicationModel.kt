/*
 * Holds an emission amount in tonnes with three comparison figures and a URL.
 */
package app.model4

data class CarbonEmissionModel (
    val tonnes: Double,
    val homesPowered: Double,
    val treesPlanted: Double,
    val plasticBags: Double,
    val url: String,
)
