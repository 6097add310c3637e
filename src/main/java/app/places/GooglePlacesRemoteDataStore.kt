/*
 * Wraps the maps service's place details, nearby and photo lookups, turning responses into
 * enterprise models or plain strings. Details and both nearby searches retry socket timeouts
 * through the shared TimeoutBackoff, but only getPlaceDetails also sets the custom host toggle
 * first; photo lookups neither retry nor set the toggle.
 */
package app.places

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceRequestDetailsFieldEnterpriseModel
import com.ixsatix.travel.enterprise.repository.place.GooglePlacesRemoteDatastore
import com.ixsatix.travel.remote.google.maps.GoogleMapsService
import javax.inject.Inject
import app.google.PlaceDetailsFieldMapper
import app.google.PlaceDetailsMapper
import app.google.PlacePointMapper
import app.google.PlaceTypeMapper
import app.network.CustomHostToggle
import app.di.ResultMapper
import directions.LatLngQueryParam
import io.reactivex.internal.operators.single.SingleMap

open class GooglePlacesRemoteDataStore
@Inject constructor(
    @JvmField val apiKey: String,
    private val mapsService: GoogleMapsService,
    val placeMapper: PlaceDetailsMapper,
    val detailsMapper: PlacePointMapper,
    private val placeTypeMapper: PlaceTypeMapper,
    private val fieldMapper: PlaceDetailsFieldMapper,
    private val requestTracker: CustomHostToggle,
    @JvmField val backoff: TimeoutBackoff
) : GooglePlacesRemoteDatastore {

    override fun getPhotoUrls(placeId: String): Single<List<String>> {
        // Requests details with an empty field list, then hands the reply to PhotoUrlMapper with
        // 500 and this store; the result is cast to List<String>.
        return mapsService
            .getPlaceDetails(placeId, "")
            .map { PhotoUrlMapper(500, this).apply(it) as List<String> }
    }

    override fun getPlaceDetails(placeId: String,
                                 fields: List<PlaceRequestDetailsFieldEnterpriseModel>): Single<PlaceEnterpriseModel> {
        requestTracker.setUseCustomHost(backoff.isBackoffActive())
        // The basic fields are always requested along with the mapped ones
        val fieldValues = if (fields.isEmpty()) {
            ""
        } else {
            // An empty fields list sends an empty string instead; otherwise each entry is
            // reverse-mapped here.
            val mappedFields = fields.map { fieldMapper.reverseMap(it) }
            val mutableFields = mutableListOf("name",
                "geometry/location",
                "address_component",
                "place_id")
            mutableFields.addAll(mappedFields)
            // distinct keeps first occurrences, so the base fields stay in front: entries mapping
            // to "place_id" and "rating" yield
            // "name,geometry/location,address_component,place_id,rating".
            mutableFields.distinct().joinToString(",")
        }
        val placeDetails = mapsService
            .getPlaceDetails(placeId, fieldValues)
            .retry { count, error -> backoff.shouldRetry(error, count) }
        // SingleMap wraps the retried source directly and acts like map: placeMapper runs on
        // success, and its errors are not retried.
        return SingleMap(placeDetails) { placeMapper.map(it) }
    }

    override fun getPlaceIdNearby(coordinate: CoordinateEnterpriseModel,
                                  radius: Double,
                                  type: String?,
                                  keyword: String): Single<String> {
        // The raw type string goes straight to the service, the host toggle is left unchanged, and
        // the mapped result is cast to String.
        return mapsService
            .getPlaceNearby(LatLngQueryParam(coordinate.latitude, coordinate.longitude), radius, type, keyword)
            .retry { count, error -> backoff.shouldRetry(error, count) }
            .map { ResultMapper.retryCountMapperAlt.apply(it) as String }
    }

    override fun getPlaceNearby(coordinate: CoordinateEnterpriseModel,
                                radius: Double,
                                type: PlaceEnterpriseType,
                                keyword: String?): Single<List<PlacePointEnterpriseModel>> {
        // The enterprise type is reverse-mapped for the request but passed unmapped to
        // toPlacePoint for each result.
        val locationPlaceType = placeTypeMapper.reverseMap(type)
        // A response with no results list becomes an empty list rather than an error.
        val places = mapsService
            .getPlaceNearby(LatLngQueryParam(coordinate.latitude, coordinate.longitude), radius, locationPlaceType, keyword)
            .retry { count, error -> backoff.shouldRetry(error, count) }
        // Results that are missing or fail to map are skipped; only Exception is caught, so one
        // bad result cannot drop the whole response.
        return SingleMap(places) { response ->
            response.results?.mapNotNull { result ->
                result?.let { try { detailsMapper.toPlacePoint(it, type) } catch (e: Exception) { null } }
            } ?: emptyList()
        }
    }
}
