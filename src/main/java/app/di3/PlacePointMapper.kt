/*
 * Declares the place-point mapper without a body; its coordinate and type mappers are public so
 * PlaceMapper can assemble a PlacePoint itself.
 */
package app.di3

import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import app.places.search.PlacePoint
import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel
import javax.inject.Inject

class PlacePointMapper @Inject constructor(
    val coordinateMapper: CoordinateMapper,
    val placeApplicationTypeMapper: PlaceTypeMapper
) : ModelMapper<PlacePointEnterpriseModel, PlacePoint>
