/*
 * Turns a GapResponse into a list of PriteTro suggestion models for one day and the span between
 * two timeline items. map reads the day id and suggestion list, then sends each suggestion by its
 * type to mapSharing, mapBanners, mapTransportOptions or mapAddHotel, casting it to the matching
 * subclass and passing the day and timeline ids along. The helpers treat missing data differently:
 * mapSharing returns null so only that suggestion is dropped, while the others throw
 * IllegalArgumentException, which map catches to discard the whole result. All timestamps go
 * through parseDateTime2, and the class holds no state.
 */
package app.binding

import android.util.Log
import app.suggestions.AddHotelSuggestion
import app.suggestions.BannerSuggestion
import app.suggestions.GapResponse
import app.suggestions.SharingSuggestion
import app.suggestions.Suggestion.Type as Type2
import app.suggestions.TransportSuggestion
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroAddHotelEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroBannerCollectionEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroBannerCollectionEnterpriseModel.Banner
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroNotificationEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroSharingEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroSharingEnterpriseModel.SharingType
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroTransportOptionsEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroTransportOptionsEnterpriseModel.Filter
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroTransportOptionsEnterpriseModel.Position
import javax.inject.Inject
import mapping.Mapper
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class PriteTroMapper @Inject constructor() : Mapper<GapResponse, List<PriteTroEnterpriseModel>?> {

    // Parses a timestamp and keeps the offset it was sent with.
    fun parseDateTime2(dateString: String): DateTime {
        // Expects seconds precision followed by an offset; any other shape makes Joda throw
        // IllegalArgumentException, which map turns into a null result.
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withOffsetParsed()
            .parseDateTime(dateString)
    }

    fun mapSharing(dayId: Int,
                   timelineStartId: String,
                   timelineEndId: String,
                   suggestion: SharingSuggestion): PriteTroSharingEnterpriseModel? {
        // Missing id or data yields null instead of throwing, so map drops just this suggestion
        // and keeps the rest.
        val id = suggestion.id
            ?: return null

        val data = suggestion.data
            ?: return null

        // Only the three listed strings are recognised; any other value, like a null one, becomes
        // null and the check below rejects the suggestion.
        val shareType = data.shareType?.let { shareType ->
            when (shareType) {
                "ShareARide" -> SharingType.ShareARide
                "ShareACoffee" -> SharingType.ShareACoffee
                "ShareAMeal" -> SharingType.ShareAMeal
                else -> null
            }
        }

        val lobbyUrl = data.lobbyUrl

        // Share type and lobby URL are both required, while numberOfPeopleInGroup is passed
        // through without any check.
        if (shareType == null || lobbyUrl == null) {
            return null
        }

        return PriteTroSharingEnterpriseModel(
            id = id,
            dayId = dayId,
            afterTripItemId = timelineStartId,
            beforeTripItemId = timelineEndId,
            sharingType = shareType,
            url = lobbyUrl,
            numberOfPeople = data.numberOfPeopleInGroup
        )
    }

    /**
     * Timeline ids may be null here; map only lets a banner suggestion through when at least one
     * of them is present.
     */
    fun mapBanners(dayId: Int,
                   timelineStartId: String?,
                   timelineEndId: String?,
                   suggestion: BannerSuggestion): PriteTroBannerCollectionEnterpriseModel {
        val id = suggestion.id
            ?: throw IllegalArgumentException("id can't be null")

        val data = suggestion.data
            ?: throw IllegalArgumentException("data can't be null")

        val banners = data.banners
            ?: throw IllegalArgumentException("data.banners can't be null")

        // A null banner, or one missing its image URL or title, throws and so discards the entire
        // response in map, not just this banner.
        val banners2 = banners.map { banner ->
            if (banner == null) {
                throw IllegalArgumentException("banner can't be null")
            }

            val imageUrl = banner.imageUrl
                ?: throw IllegalArgumentException("banner.imageUrl can't be null")

            val title = banner.title
                ?: throw IllegalArgumentException("banner.title can't be null")

            // The link is optional; when present its deep link, package name and website URL are
            // copied without checks.
            val link = banner.link?.let { link ->
                Banner.Link(
                    deepLink = link.deepLink,
                    packageName = link.packageName,
                    websiteUrl = link.websiteUrl
                )
            }

            // Null entries are dropped first; then promotions need both templateId and contentId
            // and locations need locationId, otherwise the entry is skipped. For example, entries
            // typed promotions with both ids, locations without locationId and an unknown type
            // give one OfflinePromotion.
            val offlineData = banner.offlineData.filterNotNull().mapNotNull { offlineData2 ->
                when (offlineData2.type) {
                    "promotions" -> {
                        val templateId = offlineData2.templateId
                            ?: return@mapNotNull null
                        val contentId = offlineData2.contentId
                            ?: return@mapNotNull null
                        Banner.OfflineData.OfflinePromotion(templateId, contentId)
                    }
                    "locations" -> {
                        val locationId = offlineData2.locationId
                            ?: return@mapNotNull null
                        Banner.OfflineData.OfflineLocation(locationId)
                    }
                    else -> {
                        return@mapNotNull null
                    }
                }
            }

            // Subtitle and banner type are optional and copied as they are.
            Banner(imageUrl = imageUrl, title = title, subtitle = banner.subtitle, bannerType = banner.type, link = link, offlineData = offlineData)
        }
        return PriteTroBannerCollectionEnterpriseModel(id = id, dayId = dayId, afterTripItemId = timelineStartId, beforeTripItemId = timelineEndId, banners = banners2)
    }

    fun mapTransportOptions(dayId: Int,
                            timelineStartId: String,
                            timelineEndId: String,
                            suggestion: TransportSuggestion): PriteTroTransportOptionsEnterpriseModel {
        // All seven top-level fields checked below are mandatory; the nested data block is not,
        // and its parts fall back to null.
        val suggestionId = suggestion.id
            ?: throw IllegalArgumentException("id can't be null")

        val dateTimeStart = suggestion.dateTimeStart
            ?: throw IllegalArgumentException("dateTimeStart can't be null")

        val dateTimeEnd = suggestion.dateTimeEnd
            ?: throw IllegalArgumentException("dateTimeEnd can't be null")

        val startLatitude = suggestion.startLatitude
            ?: throw IllegalArgumentException("startLatitude can't be null")

        val startLongitude = suggestion.startLongitude
            ?: throw IllegalArgumentException("startLongitude can't be null")

        val endLatitude = suggestion.endLatitude
            ?: throw IllegalArgumentException("endLatitude can't be null")

        val endLongitude = suggestion.endLongitude
            ?: throw IllegalArgumentException("endLongitude can't be null")

        // Each end keeps the offset parsed from its own string, so start and end can carry
        // different offsets.
        val start = Position(
            date = parseDateTime2(dateTimeStart),
            coordinate = CoordinateEnterpriseModel(startLatitude, startLongitude))

        val end = Position(
            date = parseDateTime2(dateTimeEnd),
            coordinate = CoordinateEnterpriseModel(endLatitude, endLongitude))

        // Stays null, not empty, when data or its notifications list is absent. A notification
        // lacking id, message, send time or deep link is skipped, yet a send time that is present
        // but fails to parse throws and voids the whole response.
        val notifications = suggestion.data?.notifications?.mapNotNull { notification ->
            if (notification == null) {
                return@mapNotNull null
            }

            val id = notification.id
                ?: return@mapNotNull null

            val message = notification.message
                ?: return@mapNotNull null

            val sendDateTime = notification.sendDateTime
                ?: return@mapNotNull null

            val deepLink = notification.deeplink
                ?: return@mapNotNull null

            val sendDateTime2 = parseDateTime2(sendDateTime)

            val latitude = notification.latitude
            val longitude = notification.longitude

            // A coordinate is built only when both latitude and longitude are present; one of them
            // alone is ignored.
            val location = if (latitude != null && longitude != null) {
                CoordinateEnterpriseModel(latitude = latitude, longitude = longitude)
            } else {
                null
            }

            PriteTroNotificationEnterpriseModel(
                id = id,
                message = message,
                sendDateTime = sendDateTime2,
                deeplink = deepLink,
                coordinate = location,
                radiusInMeters = notification.radiusIsMeters)
        }

        // Passed through unchanged and may be null.
        val alternativeTransportOption = suggestion.data?.suggestedTransportOption

        // Options without a vehicle type are skipped.
        val filters = suggestion.data?.transportOptions?.mapNotNull { transportOption ->
            if (transportOption == null) {
                return@mapNotNull null
            }

            val type = transportOption.type
                ?: return@mapNotNull null

            // Only the type is converted; exclude, preferred, source and sort are copied
            // unchecked.
            Filter(type = VehicleEnterpriseType.fromString(type), exclude = transportOption.exclude, preferred = transportOption.preferred, source = transportOption.source, sort = transportOption.sort)
        }

        return PriteTroTransportOptionsEnterpriseModel(
            id = suggestionId,
            dayId = dayId,
            afterTripItemId = timelineStartId,
            beforeTripItemId = timelineEndId,
            from = start,
            to = end,
            notifications = notifications,
            suggestedTransportOption = alternativeTransportOption,
            transportOptionFilters = filters)
    }

    /** The night without a hotel between the two timeline rows; every field is required. */
    fun mapAddHotel(dayId: Int, timelineStartId: String, timelineEndId: String, suggestion: AddHotelSuggestion) =
        PriteTroAddHotelEnterpriseModel(
            id = suggestion.id ?: throw IllegalArgumentException("id can't be null"),
            dayId = dayId,
            afterTripItemId = timelineStartId,
            beforeTripItemId = timelineEndId,
            fromDate = parseDateTime2(suggestion.dateTimeStart ?: throw IllegalArgumentException("dateTimeStart can't be null")),
            toDate = parseDateTime2(suggestion.dateTimeEnd ?: throw IllegalArgumentException("dateTimeEnd can't be null")),
            placeName = suggestion.data?.placeName ?: throw IllegalArgumentException("data.placeName can't be null"),
            coordinate = CoordinateEnterpriseModel(
                suggestion.endLatitude ?: throw IllegalArgumentException("endLatitude can't be null"),
                suggestion.endLongitude ?: throw IllegalArgumentException("endLongitude can't be null")))

    // Returns null when the response is incomplete or can't be parsed.
    override fun map(remoteModel: GapResponse): List<PriteTroEnterpriseModel>? {
        // The catch covers every Exception: the IllegalArgumentExceptions thrown here and in the
        // helpers, failed date parsing, and a ClassCastException when a suggestion's type does not
        // match its subclass.
        try {
            // The day id is needed by every suggestion, so it is checked once before the loop
            // rather than per item.
            val dayId = remoteModel.dayId?.toInt()
                ?: throw IllegalArgumentException("dayId can't be null")

            val suggestions = remoteModel.suggestions
                ?: throw IllegalArgumentException("suggestions can't be null")

            // An empty suggestions list gives an empty list, distinct from the null returned on
            // failure. Example: a Social suggestion with an unknown share type plus a complete
            // AddHotel one gives a one-element list; if the AddHotel lacked placeName, map would
            // return null.
            val suggestions2 = suggestions.mapNotNull { suggestion ->
                when (suggestion?.type) {
                    // Social, AddTransport and AddHotel require both timeline ids; the check runs
                    // per suggestion, so a response without them fails only when it holds one of
                    // these types.
                    Type2.Social -> {
                        val timelineStartId = remoteModel.timelineStartId
                            ?: throw IllegalArgumentException("timelineStartId can't be null")
                        val timelineEndId = remoteModel.timelineEndId
                            ?: throw IllegalArgumentException("timelineEndId can't be null")
                        mapSharing(dayId, timelineStartId, timelineEndId, suggestion as SharingSuggestion)
                    }
                    Type2.Banners -> {
                        // Banners accept either timeline id alone; only both missing is rejected.
                        if (remoteModel.timelineStartId == null && remoteModel.timelineEndId == null) {
                            throw IllegalArgumentException("timelineStartId and timelineEndId can't both be null")
                        }

                        mapBanners(dayId, remoteModel.timelineStartId, remoteModel.timelineEndId, suggestion as BannerSuggestion)
                    }
                    Type2.AddTransport -> {
                        val timelineStartId = remoteModel.timelineStartId
                            ?: throw IllegalArgumentException("timelineStartId can't be null")
                        val timelineEndId = remoteModel.timelineEndId
                            ?: throw IllegalArgumentException("timelineEndId can't be null")
                        mapTransportOptions(dayId, timelineStartId, timelineEndId, suggestion as TransportSuggestion)
                    }
                    Type2.AddHotel -> {
                        val timelineStartId = remoteModel.timelineStartId
                            ?: throw IllegalArgumentException("timelineStartId can't be null")
                        val timelineEndId = remoteModel.timelineEndId
                            ?: throw IllegalArgumentException("timelineEndId can't be null")
                        mapAddHotel(dayId, timelineStartId, timelineEndId, suggestion as AddHotelSuggestion)
                    }
                    // Reached for a null element as well as a null type, because of the safe call
                    // in the when subject.
                    null -> {
                        return@mapNotNull null
                    }
                }
            }
            return suggestions2
        } catch (exception: Exception) {
            // Logs the exception text at warning level before giving up on the whole response.
            Log.w("DEBUG", "GapMapper: $exception")
            return null
        }
    }
}
