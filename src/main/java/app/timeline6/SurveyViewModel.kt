/*
 * Describes a survey tied to a trip and an optional trip item, with its questions. Each question's
 * type is a var, and each answerable type holds a var answer, so both can change after
 * construction.
 */
package app.timeline6

import app.survey3.SurveyPresentationModel

class SurveyViewModel(
    val surveyId: String,
    val tripId: String,
    val tripItemId: String?,
    val supplier: SurveyPresentationModel.Supplier?,
    val tintColor: Int,
    val imageUrl: String?,
    val questions: List<SurveyQuestion>?
) {

    data class SurveyQuestion(
        val questionId: String,
        var type: QuestionType,
        val text: String
    ) {

        sealed class QuestionType {
            /**
             * Any non-null answer counts, so an empty free-text string or a false yes/no answer is
             * answered, while a message question never is.
             */
            val isAnswered: Boolean get() = when (this) {
                is FreeTextType -> answer != null
                is SmileyRatingType -> answer != null
                is YesNoType -> answer != null
                is MessageType -> false
            }

            data class MessageType(val additionalText: String?) : QuestionType()
            data class YesNoType(val additionalText: String?, var answer: Boolean?) : QuestionType()
            data class FreeTextType(val placeholderText: String?, var answer: String?) : QuestionType()
            data class SmileyRatingType(val options: List<String>, var answer: Int?) : QuestionType()
        }
    }
}
