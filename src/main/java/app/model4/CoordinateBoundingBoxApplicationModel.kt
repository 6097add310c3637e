package app.model4

/**
 * Both corners share one type, so swapped arguments still compile.
 */
data class CoordinateBoundingBoxApplicationModel(val northEast: CoordinateApplicationModel, val southWest: CoordinateApplicationModel)
