package app.di2

import app.mapper3.CoordinateMapper
import javax.inject.Inject

/**
 * Holds a CoordinateMapper that PriteTroMapper uses to map hotel coordinates.
 */
class AddHotelMapper @Inject constructor(coordinateApplicationModelMapper: CoordinateMapper) {

    val coordinateMapper: CoordinateMapper = coordinateApplicationModelMapper

}
