/*
 * Gson-read review form from the server: branding fields such as the image, tint color and
 * supplier, plus the questions to show. Every field is nullable, so readers must handle any of
 * them being absent.
 */
package review

import com.google.gson.annotations.SerializedName

data class ReviewResponse(

        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("questions") val questions: List<Question>? = null,
        @SerializedName("reviewId") val reviewId: String? = null,
        @SerializedName("supplier") val supplier: Supplier? = null,
        @SerializedName("tintHexColor") val tintHexColor: String? = null,
        @SerializedName("tripItemId") val tripItemId: String? = null
) {
    /**
     * One question to display; type is a plain string and options a list of strings, neither
     * checked here.
     */
    data class Question(

            @SerializedName("questionId") val questionId: String? = null,
            @SerializedName("text") val text: String? = null,
            @SerializedName("additionalText") val additionalText: String? = null,
            @SerializedName("placeholderText") val placeholderText: String? = null,
            @SerializedName("type") val type: String? = null,
            @SerializedName("options") val options: List<String>? = null
    )

    /**
     * Supplier shown with the review; icon and title may both be null.
     */
    data class Supplier(

            @SerializedName("iconUrl") val iconUrl: String? = null,
            @SerializedName("title") val title: String? = null
    )
}
