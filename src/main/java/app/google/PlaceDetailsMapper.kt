/*
 * Builds a PlaceEnterpriseModel from a place-details response and fails fast when any field needed
 * for the map point is absent. Every other field is left null or empty when the response lacks it.
 * The point carries the name, the coordinate and a Google source holding the place id, and address
 * parts go through the injected address mapper. Photo references become photo URLs that embed the
 * API key and move to a proxy host while the backoff object reports an active backoff, so the same
 * response can give different URLs on different calls.
 */
package app.google

import app.places.TimeoutBackoff
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel
import directions.PlaceDetailsResponse
import javax.inject.Inject
import mapping.Mapper
import org.joda.time.LocalDateTime

open class PlaceDetailsMapper @Inject constructor(
    private val addressMapper: GoogleAddressMapper,
    private val apiKey: String,
    private val proxySettings: TimeoutBackoff
) : Mapper<PlaceDetailsResponse?, PlaceEnterpriseModel> {
    /**
     * Width passed as the maxwidth query value of every generated photo URL.
     */
    companion object {
        const val PHOTO_MAX_WIDTH = "500"
    }

    override fun map(remoteModel: PlaceDetailsResponse?): PlaceEnterpriseModel {
        // A null response, result, place id, name, geometry, location, latitude or longitude
        // throws IllegalArgumentException here or below, so map never returns a partial point.
        require(remoteModel != null) { "PlaceDetailsResponse can't be null" }
        val result = remoteModel.result
        requireNotNull(result) { "PlaceDetailsResponse can't be null" }
        val placeId = result.placeId
        requireNotNull(placeId) { "PlaceDetailsResponse can't be null" }
        val name = result.name
        requireNotNull(name) { "PlaceDetailsResponse can't be null" }
        val geometry = result.geometry
        requireNotNull(geometry) { "PlaceDetailsResponse Geometry can't be null" }
        val location = geometry.location
        requireNotNull(location) { "PlaceDetailsResponse Location can't be null" }
        val latitudeNumber = location.lat
        requireNotNull(latitudeNumber) { "PlaceDetailsResponse Location can't be null" }
        val latitude = latitudeNumber.toDouble()
        val longitudeNumber = location.lng
        requireNotNull(longitudeNumber) { "PlaceDetailsResponse Location can't be null" }
        val longitude = longitudeNumber.toDouble()
        val coordinate = CoordinateEnterpriseModel(latitude, longitude)
        // The point's type is always Unknown here, and hasPhotos is true only for a non-null,
        // non-empty photo list.
        val point = PlacePointEnterpriseModel(
            name = name,
            coordinate = coordinate,
            type = PlaceEnterpriseType.Unknown,
            source = PlacePointEnterpriseModel.Source.Google(placeId),
            hasPhotos = remoteModel.result?.photos?.isNotEmpty() ?: false
        )
        // Empty strings become null, so "" and a missing number both give no phone; the website is
        // handled the same way.
        val phone = result.internationalPhoneNumber
            .takeUnless { it.isNullOrEmpty() }
            ?.let { result.internationalPhoneNumber }
        val website = result.website
            .takeUnless { it.isNullOrEmpty() }
            ?.let { result.website }
        val address = result.addressComponents
            ?.let {
                // Null address components are dropped before mapping, and the mapped address takes
                // the place name in place of whatever name the address mapper set.
                addressMapper.map(it.filterNotNull())
                    .copy(name = name)
            }
        val openNow = result.openingHours?.openNow
        val rating = result.rating
        val userRatingsTotal = result.userRatingsTotal
        // Photos without a reference are skipped, and a missing list gives an empty one. For
        // example, three photos with one lacking a reference yield two URLs.
        val images = result.photos
            ?.mapNotNull {
                it.photoReference?.let { ref ->
                    val googleUrl =
                        "https://maps.googleapis.com/maps/api/place/photo?maxwidth=$PHOTO_MAX_WIDTH&photoreference=$ref&key=$apiKey"
                    if (proxySettings.isBackoffActive()) {
                        googleUrl.replace("maps.googleapis.com", "proxy.tripapp.example")
                    } else {
                        googleUrl
                    }
                }
            } ?: emptyList()
        // Null review entries are skipped; every field of a kept review may still be null.
        val reviews = result.reviews
            ?.mapNotNull {
                it?.let { review ->
                    val authorName = review.authorName
                    val authorUrl = review.authorUrl
                    val language = review.language
                    val profilePhotoUrl = review.profilePhotoUrl
                    val rating = review.rating
                    val relativeTimeDescription = review.relativeTimeDescription
                    val text = review.text
                    // For example, a time of 1700000000 becomes 1700000000000 ms, which Joda's
                    // LocalDateTime(long) reads as an instant shown in the default time zone.
                    val time = review.time
                    // the review time is given in seconds
                    val dateTime = time?.let { LocalDateTime(it * 1000L) }
                    PlaceEnterpriseModel.Review(
                        authorName,
                        authorUrl,
                        language,
                        profilePhotoUrl,
                        rating,
                        relativeTimeDescription,
                        text,
                        dateTime
                    )
                }
            } ?: emptyList()
        return PlaceEnterpriseModel(
            point,
            placeId,
            phone,
            website,
            address,
            null,
            openNow,
            rating,
            userRatingsTotal,
            images,
            reviews,
            null
        )
    }


}
