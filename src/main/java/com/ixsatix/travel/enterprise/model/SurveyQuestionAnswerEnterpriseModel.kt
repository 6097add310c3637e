/*
 * Immutable answer linking a questionId to a SurveyQuestionEnterpriseType value, the same type
 * that survey questions carry.
 */
package com.ixsatix.travel.enterprise.model

data class SurveyQuestionAnswerEnterpriseModel(
        val questionId: String,
        val answer: SurveyQuestionEnterpriseType
)
