/*
 * Declares the mapper from booked-place enterprise models to trip-item place models. It receives
 * its place-type, coordinate and place mappers through constructor injection, so they are set as
 * soon as the object is constructed.
 */
package app.trip.mapper

import com.ixsatix.travel.enterprise.model.BookedPlaceEnterpriseModel

import app.di3.PlaceMapper
import app.di3.PlaceTypeMapper
import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import app.trip.model.TripItemPlaceModel

import javax.inject.Inject

class BookedPlaceMapper @Inject constructor(
    val placeApplicationTypeMapper: PlaceTypeMapper,
    val coordinateMapper: CoordinateMapper,
    val placeApplicationModelMapper: PlaceMapper
): ModelMapper<BookedPlaceEnterpriseModel, TripItemPlaceModel> {
}
