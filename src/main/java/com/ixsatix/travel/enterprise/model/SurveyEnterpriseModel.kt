/*
 * Immutable survey description that holds its questions, plus an optional trip-item id, supplier
 * and image URL.
 */
package com.ixsatix.travel.enterprise.model

data class SurveyEnterpriseModel(
    val surveyId: String,
    val tripItemId: String?,
    val supplier: Supplier?,
    val tintColor: Int,
    val imageUrl: String?,
    val questions: List<Question>
) {
    data class Supplier(
        val iconUrl: String,
        val name: String
    )

    /**
     * Each question pairs its id with a SurveyQuestionEnterpriseType and its text.
     */
    data class Question(
        val questionId: String,
        val type: SurveyQuestionEnterpriseType,
        val text: String
    )
}
