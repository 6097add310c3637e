/*
 * Models a nearby-places JSON reply: a status, attribution entries and a list of places, each with
 * a location, name, vicinity, open-now flag and ids. Its nested Result and Location are distinct
 * types from the same-named ones in GeocodeResponse, so values move between them field by field.
 */
package directions


import com.google.gson.annotations.SerializedName
/**
 * htmlAttributions, and photos and altIds inside Result, are untyped lists, so Gson fills them
 * with generic maps, lists, strings, doubles or booleans that need casting before use.
 */
data class NearbyResponse(
    @SerializedName("html_attributions")
    val htmlAttributions: List<Any?>?,
    @SerializedName("results")
    val results: List<Result?>?,
    @SerializedName("status")
    val status: String?
) {
    data class Result(
        @SerializedName("geometry")
        val geometry: Geometry?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("opening_hours")
        val openingHours: OpeningHours?,
        @SerializedName("photos")
        val photos: List<Any?>?,
        @SerializedName("place_id")
        val placeId: String?,
        @SerializedName("scope")
        val scope: String?,
        @SerializedName("alt_ids")
        val altIds: List<Any?>?,
        @SerializedName("reference")
        val reference: String?,
        @SerializedName("types")
        val types: List<String?>?,
        @SerializedName("vicinity")
        val vicinity: String?
    ) {
        data class Geometry(
            @SerializedName("location")
            val location: Location?
        ) {
            data class Location(
                @SerializedName("lat")
                val lat: Double?,
                @SerializedName("lng")
                val lng: Double?
            )
        }

        data class OpeningHours(
            @SerializedName("open_now")
            val openNow: Boolean?
        )
    }
}
