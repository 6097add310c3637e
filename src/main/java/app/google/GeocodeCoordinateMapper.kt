/*
 * Extracts the latitude and longitude of the first geocoding result as a
 * CoordinateEnterpriseModel. It throws IllegalArgumentException when the results, geometry,
 * location or either coordinate is null.
 */
package app.google

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import directions.GeocodeResponse
import mapping.Mapper
import javax.inject.Inject

class GeocodeCoordinateMapper @Inject constructor() : Mapper<GeocodeResponse, CoordinateEnterpriseModel> {

    override fun map(remoteModel: GeocodeResponse): CoordinateEnterpriseModel {
        // Only the first result is read; an empty list fails in get(0) with
        // IndexOutOfBoundsException rather than with the message here.
        val result = remoteModel.results?.get(0) ?: throw IllegalArgumentException("GeocodeResponse can't be null")
        val latitude = result.geometry?.location?.lat ?: throw IllegalArgumentException("GeocodeResponse latitude can't be null")
        val longitude = result.geometry?.location?.lng ?: throw IllegalArgumentException("GeocodeResponse longitude can't be null")
        return CoordinateEnterpriseModel(latitude.toDouble(), longitude.toDouble())
    }
}
