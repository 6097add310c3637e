package places

import com.google.gson.annotations.SerializedName

/**
 * One review of a Cylafen place or partner, as the service sends it; the image is the
 * reviewer's picture.
 */
data class Review(
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val image: PlaceDetails.Image?,
    @SerializedName("rating")
    val rating: Int?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("date")
    val date: String?
)
