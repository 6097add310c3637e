/*
 * Models the kinds of survey question as a closed set of variants, each pairing its display
 * settings with an answer typed to suit it, so a when over this class must cover all seven.
 */
package com.ixsatix.travel.enterprise.model

sealed class SurveyQuestionEnterpriseType {
    data class FreeText(val placeholderText: String?, val answer: String) : SurveyQuestionEnterpriseType()
    data class Rating(val steps: Int, val answer: Int) : SurveyQuestionEnterpriseType()
    data class Text(val answer: String) : SurveyQuestionEnterpriseType()
    data class SmileyRating(val options: List<String>, val answer: Int) : SurveyQuestionEnterpriseType()
    data class StarRating(val stars: Int, val answer: Int) : SurveyQuestionEnterpriseType()
    /**
     * This is the only variant whose answer may be null.
     */
    data class MultiSelect(val options: List<String>, val answer: String?) : SurveyQuestionEnterpriseType()
    data class YesNo(val additionalText: String?, val answer: Boolean) : SurveyQuestionEnterpriseType()
}
