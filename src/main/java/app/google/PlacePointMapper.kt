/*
 * Builds a PlacePointEnterpriseModel from one nearby-search result, tagging it with the caller's
 * place type and the result's Google place id.
 */
package app.google

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel
import directions.NearbyResponse
import javax.inject.Inject

class PlacePointMapper @Inject constructor() {

    fun toPlacePoint(result: NearbyResponse.Result, placeType: PlaceEnterpriseType): PlacePointEnterpriseModel {
        // requireNotNull throws IllegalArgumentException when the geometry, location, name, either
        // coordinate or placeId is missing.
        val locationEntity = requireNotNull(result.geometry?.location)

        // A null photos list counts as empty, so hasPhotos is then false.
        return PlacePointEnterpriseModel(
            name = requireNotNull(result.name),
            coordinate = CoordinateEnterpriseModel(
                latitude = requireNotNull(locationEntity.lat).toDouble(),
                longitude = requireNotNull(locationEntity.lng).toDouble()
            ),
            type = placeType,
            source = PlacePointEnterpriseModel.Source.Google(requireNotNull(result.placeId)),
            hasPhotos = !result.photos.orEmpty().isEmpty()
        )
    }
}
