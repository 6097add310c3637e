package directions

import dl.c

/**
 * Every property is nullable, so an absent value reads as null and callers check each level before
 * use.
 */
data class PlaceDetailsResponse(
    @c("html_attributions")
    val htmlAttributions: List<Any?>?,
    @c("result")
    val result: Result?,
    @c("status")
    val status: String?
) {
    /**
     * Lists here may hold null elements, except photos, whose entries are non-null.
     */
    data class Result(
        @c("address_components")
        val addressComponents: List<AddressComponent?>?,
        @c("adr_address")
        val adrAddress: String?,
        @c("formatted_address")
        val formattedAddress: String?,
        @c("formatted_phone_number")
        val formattedPhoneNumber: String?,
        @c("geometry")
        val geometry: Geometry?,
        @c("icon")
        val icon: String?,
        @c("id")
        val id: String?,
        @c("international_phone_number")
        val internationalPhoneNumber: String?,
        @c("name")
        val name: String?,
        @c("opening_hours")
        val openingHours: OpeningHours?,
        @c("photos")
        val photos: List<PhotoResponse>?,
        @c("place_id")
        val placeId: String?,
        @c("rating")
        val rating: Double?,
        @c("reference")
        val reference: String?,
        @c("reviews")
        val reviews: List<Review?>?,
        @c("scope")
        val scope: String?,
        @c("types")
        val types: List<String?>?,
        @c("url")
        val url: String?,
        @c("utc_offset")
        val utcOffset: Int?,
        @c("vicinity")
        val vicinity: String?,
        @c("user_ratings_total")
        val userRatingsTotal: Int?,
        @c("website")
        val website: String?
    ) {
        data class Geometry(
            @c("location")
            val location: Location?,
            @c("viewport")
            val viewport: Viewport?
        ) {
            data class Location(
                @c("lat")
                val lat: Double?,
                @c("lng")
                val lng: Double?
            )

            /**
             * Northeast and Southwest share one shape but are distinct types, so one cannot be
             * passed where the other is expected.
             */
            data class Viewport(
                @c("northeast")
                val northeast: Northeast?,
                @c("southwest")
                val southwest: Southwest?
            ) {
                data class Northeast(
                    @c("lat")
                    val lat: Double?,
                    @c("lng")
                    val lng: Double?
                )

                data class Southwest(
                    @c("lat")
                    val lat: Double?,
                    @c("lng")
                    val lng: Double?
                )
            }
        }

        /**
         * periods holds untyped entries, so a reader must cast each one before use.
         */
        data class OpeningHours(
            @c("open_now")
            val openNow: Boolean?,
            @c("periods")
            val periods: List<Any?>?,
            @c("weekday_text")
            val weekdayText: List<String?>?
        )

        /**
         * rating here is an Int, while the place-level rating is a Double.
         */
        data class Review(
            @c("author_name")
            val authorName: String?,
            @c("author_url")
            val authorUrl: String?,
            @c("language")
            val language: String?,
            @c("profile_photo_url")
            val profilePhotoUrl: String?,
            @c("rating")
            val rating: Int?,
            @c("relative_time_description")
            val relativeTimeDescription: String?,
            @c("text")
            val text: String?,
            @c("time")
            val time: Int?
        )
    }
}
