package review

import dl.c

/**
 * Only tripItemId may be null; the other fields are required.
 */
data class ReviewRequest(

        @c("reviewId") val reviewId: String,
        @c("tripItemId") val tripItemId: String?,
        @c("itemId") val itemId: String,
        @c("questions") val questions: List<Question>
) {
    /**
     * value is typed Any, so its JSON shape follows whatever object is stored in it.
     */
    data class Question(

            @c("questionId") val questionId: String,
            @c("type") val type: String,
            @c("value") val value: Any
    ) {
        data class ChoiceAndComment(
                @c("choice") val choice: String,
                @c("comment") val comment: String?
        )

        data class Rating(
                @c("score") val score: Int,
                @c("comment") val comment: String?
        )
    }
}
