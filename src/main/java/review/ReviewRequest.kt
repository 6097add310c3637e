/*
 * Gson body for submitting a review: the review and item ids, an optional trip item id, and the
 * answered questions.
 */
package review

import com.google.gson.annotations.SerializedName

data class ReviewRequest(

        @SerializedName("reviewId") val reviewId: String,
        @SerializedName("tripItemId") val tripItemId: String?,
        @SerializedName("itemId") val itemId: String,
        @SerializedName("questions") val questions: List<Question>
) {
    /**
     * value is typed Any, so Gson writes whatever object is stored, such as a ChoiceAndComment or
     * a Rating, by its runtime class; type is a free string not checked against value.
     */
    data class Question(

            @SerializedName("questionId") val questionId: String,
            @SerializedName("type") val type: String,
            @SerializedName("value") val value: Any
    ) {
        data class ChoiceAndComment(
                @SerializedName("choice") val choice: String,
                @SerializedName("comment") val comment: String?
        )

        data class Rating(
                @SerializedName("score") val score: Int,
                @SerializedName("comment") val comment: String?
        )
    }
}
