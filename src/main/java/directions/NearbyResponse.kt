package directions

/**
 * htmlAttributions, photos and altIds are typed List<Any?>, so their elements need a cast before
 * any field can be read.
 */
data class NearbyResponse(
    @dl.c("html_attributions")
    val htmlAttributions: List<Any?>?,
    @dl.c("results")
    val results: List<Result?>?,
    @dl.c("status")
    val status: String?
) {
    data class Result(
        @dl.c("geometry")
        val geometry: Geometry?,
        @dl.c("icon")
        val icon: String?,
        @dl.c("id")
        val id: String?,
        @dl.c("name")
        val name: String?,
        @dl.c("opening_hours")
        val openingHours: OpeningHours?,
        @dl.c("photos")
        val photos: List<Any?>?,
        @dl.c("place_id")
        val placeId: String?,
        @dl.c("scope")
        val scope: String?,
        @dl.c("alt_ids")
        val altIds: List<Any?>?,
        @dl.c("reference")
        val reference: String?,
        @dl.c("types")
        val types: List<String?>?,
        @dl.c("vicinity")
        val vicinity: String?
    ) {
        data class Geometry(
            @dl.c("location")
            val location: Location?
        ) {
            data class Location(
                @dl.c("lat")
                val lat: Double?,
                @dl.c("lng")
                val lng: Double?
            )
        }

        /**
         * openNow is nullable, so a missing value stays distinct from false.
         */
        data class OpeningHours(
            @dl.c("open_now")
            val openNow: Boolean?
        )
    }
}
