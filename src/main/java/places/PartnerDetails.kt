/*
 * Describes a partner record decoded by Gson, with identifiers, a name, benefits, an image, links
 * and reviews; the nested types map the image and links objects.
 */
package places

import com.google.gson.annotations.SerializedName

data class PartnerDetails(
    @SerializedName("alliance")
    val alliance: String?,
    @SerializedName("benefits")
    val benefits: List<Any>?,
    @SerializedName("iata")
    val iata: String?,
    @SerializedName("icao")
    val icao: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val image: Image?,
    @SerializedName("links")
    val links: Links?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("reviews")
    val reviews: List<Review>?
) {
    /**
     * Image and Links here have the same shape as those in Place but are separate types, so their
     * values don't interchange.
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
}
