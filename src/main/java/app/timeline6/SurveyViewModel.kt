package app.timeline6

import app.survey3.SurveyPresentationModel

class SurveyViewModel(
    val surveyId: String,
    val tripId: String,
    val title: String?,
    val surveyType: SurveyPresentationModel.Supplier?,
    val priority: Int,
    val footer: String?,
    val questions: List<Question>?
) {

    /**
     * type and each answer are vars, so answers are recorded by changing this object.
     */
    data class Question(
        val questionId: String,
        var type: QuestionType,
        val text: String
    ) {

        sealed class QuestionType {
            /**
             * A Message never counts as answered. Other types count once answer is non-null, even
             * if it is an empty FreeText string.
             */
            fun isAnswered() = when (this) {
                is FreeText -> answer != null
                is SmileyRating -> answer != null
                is YesNo -> answer != null
                is Message -> false
            }

            data class Message(val additionalText: String?) : QuestionType()
            data class YesNo(val additionalText: String?, var answer: Boolean?) : QuestionType()
            data class FreeText(val placeholderText: String?, var answer: String?) : QuestionType()
            data class SmileyRating(val options: List<String>, var answer: Int?) : QuestionType()
        }
    }
}
