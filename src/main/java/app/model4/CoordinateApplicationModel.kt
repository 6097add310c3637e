/*
 * Holds one map point as a latitude and longitude pair.
 */
package app.model4

data class Coordinate2(val latitude: Double, val longitude: Double)
