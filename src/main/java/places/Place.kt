/*
 * Models one place entry from a places JSON payload, mapped by Gson through SerializedName keys.
 * Locale is a shared top-level type, while Image, Links and Location are nested types that belong
 * to Place alone.
 */
package places

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must null-check each one; distance is a Double, and
 * openingHours stays a plain list of strings that nothing here parses.
 */
data class Place(
    @SerializedName("address")
    val address: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val image: Image?,
    @SerializedName("links")
    val links: Links?,
    @SerializedName("locale")
    val locale: Locale?,
    @SerializedName("location")
    val location: Location?,
    @SerializedName("opening_hours")
    val openingHours: List<String>?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("vicinity")
    val vicinity: String?,
    @SerializedName("website")
    val website: String?
) {
    data class Image(
        @SerializedName("url")
        val url: String?
    )

    data class Links(
        @SerializedName("mobile")
        val mobile: String?,
        @SerializedName("web")
        val web: String?
    )

    /**
     * Latitude and longitude are nullable doubles, so a missing coordinate reads as null rather
     * than 0.0.
     */
    data class Location(
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?
    )
}
