/*
 * Models the detailed form of a place as decoded by Gson: it repeats Place's fields except
 * distance and adds rating and review data, reusing the shared Locale and Review types.
 */
package places

import com.google.gson.annotations.SerializedName

/**
 * averageRating is an Int, unlike the Double coordinates; the two review counts and the reviews
 * list are decoded independently, so nothing here keeps them consistent with each other.
 */
data class PlaceDetails(
    @SerializedName("address")
    val address: String?,
    @SerializedName("average_rating")
    val averageRating: Int?,
    @SerializedName("category")
    val category: String?,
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
    @SerializedName("reviews")
    val reviews: List<Review>?,
    @SerializedName("reviews_count")
    val reviewsCount: Int?,
    @SerializedName("reviews_count_with_rating")
    val reviewsCountWithRating: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("vicinity")
    val vicinity: String?,
    @SerializedName("website")
    val website: String?
) {
    /**
     * Image, Links and Location match Place's nested types field for field, yet they are distinct
     * classes, so turning a Place into a PlaceDetails needs explicit copying.
     */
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

    data class Location(
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?
    )
}
