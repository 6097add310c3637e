/*
 * Turns one filled-in survey answer, with an optional comment, into the ReviewRequest.Question
 * sent back for a review. reverseMap reads the question id, derives a type string from the
 * answer's variant with toTypeString, and builds a response value whose shape depends on the same
 * variant. The id, type and response then go into the question in that order. Both when
 * expressions cover every variant with no else branch, so adding a variant to
 * SurveyQuestionEnterpriseType means extending both.
 */
package app.core.factories

import com.ixsatix.travel.enterprise.model.SurveyQuestionAnswerEnterpriseModel
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType.FreeText
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType.MultiSelect
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType.Rating
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType.SmileyRating
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType.StarRating
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType.Text
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType.YesNo
import mapping.ReverseMapper
import review.ReviewRequest
import javax.inject.Inject

class SurveyAnswerMapper @Inject constructor() :
        ReverseMapper<SurveyAnswerMapper.Params, ReviewRequest.Question> {

    data class Params(
            val answer: SurveyQuestionAnswerEnterpriseModel,
            val comment: String?
    )

    /**
     * Star and smiley strings carry a count: a StarRating with 5 stars gives "starrating5" and a
     * SmileyRating with 5 options gives "smileys5", the exact strings SurveyMapper.mapQuestions
     * reads back.
     */
    private fun SurveyQuestionEnterpriseType.toTypeString() = when (this) {
        is Rating -> "rating"
        is StarRating -> "starrating${stars}"
        is SmileyRating -> "smileys${options.size}"
        is YesNo -> "yesno"
        is Text -> "text"
        is FreeText -> "freetext"
        is MultiSelect -> "multiSelect"
    }

    override fun reverseMap(enterpriseModel: Params): ReviewRequest.Question {
        val id = enterpriseModel.answer.questionId
        val answerEnterpriseType = enterpriseModel.answer.answer
        val type = answerEnterpriseType.toTypeString()
        // A null comment becomes the empty string, so every Rating and ChoiceAndComment response
        // carries a non-null comment, while Text, FreeText and MultiSelect responses leave it out.
        val comment = enterpriseModel.comment.orEmpty()
        val response = when (answerEnterpriseType) {
            is Rating -> ReviewRequest.Question.Rating(answerEnterpriseType.answer, comment)
            is StarRating -> ReviewRequest.Question.Rating(answerEnterpriseType.answer, comment)
            is YesNo -> {
                ReviewRequest.Question.ChoiceAndComment(
                        if (answerEnterpriseType.answer) "yes" else "no",
                        comment
                )
            }
            is Text -> answerEnterpriseType.answer
            is FreeText -> answerEnterpriseType.answer
            is MultiSelect -> answerEnterpriseType.options
            is SmileyRating -> {
                // answer is used as an index into options: with 5 options, answer 0 sends the
                // first option's text, and an answer outside 0 to size minus 1 throws.
                ReviewRequest.Question.ChoiceAndComment(
                        answerEnterpriseType.options[answerEnterpriseType.answer],
                        comment
                )
            }
        }
        return ReviewRequest.Question(id, type, response)
    }
}
