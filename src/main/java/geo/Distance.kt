package geo

import app.model4.Coordinate2
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Mean earth radius in meters, the same one the nearest-office bounding box uses. */
private const val EARTH_RADIUS_METERS = 6_372_800.0

/**
 * Great-circle (haversine) distance in meters between two coordinates; 0.0 for equal ones.
 */
fun distanceBetween(from: Coordinate2, to: Coordinate2): Double {
    val dLat = Math.toRadians(to.latitude - from.latitude)
    val dLon = Math.toRadians(to.longitude - from.longitude)
    val a = sin(dLat / 2).pow(2) +
        cos(Math.toRadians(from.latitude)) * cos(Math.toRadians(to.latitude)) * sin(dLon / 2).pow(2)
    return 2 * EARTH_RADIUS_METERS * asin(sqrt(a))
}
