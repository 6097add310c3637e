/*
 * Describes an area by its north-east and south-west corner coordinates.
 */
package app.model4

data class CoordinateBoundingBox(val northEast: Coordinate2, val southWest: Coordinate2)
