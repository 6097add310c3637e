package review

import dl.c

/**
 * Every field is nullable with a null default, so callers must handle any field being absent.
 */
data class ReviewResponse(

        @c("imageUrl") val imageUrl: String? = null,
        @c("questions") val questions: List<Question>? = null,
        @c("reviewId") val reviewId: String? = null,
        @c("supplier") val supplier: Supplier? = null,
        @c("tintHexColor") val tintHexColor: String? = null,
        @c("tripItemId") val tripItemId: String? = null
) {
    /**
     * Unlike ReviewRequest.Question, every field here may be missing, including questionId.
     */
    data class Question(

            @c("questionId") val questionId: String? = null,
            @c("text") val text: String? = null,
            @c("additionalText") val additionalText: String? = null,
            @c("placeholderText") val placeholderText: String? = null,
            @c("type") val type: String? = null,
            @c("options") val options: List<String>? = null
    )

    data class Supplier(

            @c("iconUrl") val iconUrl: String? = null,
            @c("title") val title: String? = null
    )
}
