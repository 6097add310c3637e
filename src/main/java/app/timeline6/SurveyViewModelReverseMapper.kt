package app.timeline6

import app.survey3.SurveyPresentationModel
import app.timeline6.SurveyViewModel.SurveyQuestion.QuestionType

/**
 * Turns an answered timeline survey question back into its presentation model, the reverse of the
 * mapping in TripItemFactory.
 */
class SurveyViewModelReverseMapper {

    /**
     * Null for a Message (it carries no answer) and for a question not answered yet, since every
     * presentation answer is required.
     */
    fun toDomainProperty(question: SurveyViewModel.SurveyQuestion): SurveyPresentationModel.Question? {
        val answer = when (val type = question.type) {
            is QuestionType.MessageType -> null
            is QuestionType.YesNoType -> type.answer?.let { SurveyPresentationModel.Question.Answer.YesNo(type.additionalText, it) }
            is QuestionType.FreeTextType -> type.answer?.let { SurveyPresentationModel.Question.Answer.FreeText(type.placeholderText, it) }
            is QuestionType.SmileyRatingType -> type.answer?.let { SurveyPresentationModel.Question.Answer.SmileyRating(type.options, it) }
        } ?: return null
        return SurveyPresentationModel.Question(question.questionId, answer, question.text)
    }
}
