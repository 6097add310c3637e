/*
 * Latitude and longitude pair as doubles; implements Serializable, so Java serialization can write
 * it.
 */
package app.presentation

import java.io.Serializable

data class CoordinatePresentationModel(
    val latitude: Double,
    val longitude: Double
) : Serializable
