/*
 * Copies a SurveyEnterpriseModel into a SurveyPresentationModel field by field. Along the way it
 * rebuilds the optional supplier and turns each question's enterprise type into the matching
 * presentation answer. Question order is kept, and each answer type carries its own settings
 * together with the current answer.
 */
package app.survey2

import app.survey3.SurveyPresentationModel
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType
import inject.providers.first.Mapper
import javax.inject.Inject

/**
 * map takes the enterprise model and returns the presentation model.
 */
class SurveyEnterpriseMapper @Inject constructor() :
    Mapper<SurveyPresentationModel, SurveyEnterpriseModel> {

    /**
     * run puts the enterprise model's properties in scope, so surveyId, tintColor and the other
     * plain fields below are read from it unchanged.
     */
    override fun map(applicationModel: SurveyEnterpriseModel): SurveyPresentationModel =
        applicationModel.run {
            SurveyPresentationModel(
                surveyId = surveyId,
                tripItemId = tripItemId,
                supplier = supplier?.run {
                    // Inside this run, iconUrl and name belong to the supplier; a null supplier
                    // gives a null presentation supplier.
                    SurveyPresentationModel.Supplier(
                        iconUrl = iconUrl,
                        name = name
                    )
                },
                tintColor = tintColor,
                imageUrl = imageUrl,
                questions = questions.map { question ->
                    SurveyPresentationModel.Question(
                        questionId = question.questionId,
                        answer = question.type.run {
                            // The when is used as a value and has no else, so Kotlin requires a
                            // branch for every subtype; a new SurveyQuestionEnterpriseType subtype
                            // fails to compile until it is mapped here. Each is check smart-casts
                            // this, so steps, options, stars, additionalText and placeholderText
                            // come from that subtype. Text carries only its answer.
                            when (this) {
                                is SurveyQuestionEnterpriseType.Rating ->
                                    SurveyPresentationModel.Question.Answer.Rating(
                                        steps = steps,
                                        answer = answer
                                    )
                                is SurveyQuestionEnterpriseType.MultiSelect ->
                                    SurveyPresentationModel.Question.Answer.MultiSelect(
                                        options = options,
                                        answer = answer
                                    )
                                is SurveyQuestionEnterpriseType.StarRating ->
                                    SurveyPresentationModel.Question.Answer.StarRating(
                                        stars = stars,
                                        answer = answer
                                    )
                                is SurveyQuestionEnterpriseType.Text ->
                                    SurveyPresentationModel.Question.Answer.Text(
                                        answer = answer
                                    )
                                is SurveyQuestionEnterpriseType.SmileyRating ->
                                    SurveyPresentationModel.Question.Answer.SmileyRating(
                                        options = options,
                                        answer = answer
                                    )
                                is SurveyQuestionEnterpriseType.YesNo ->
                                    SurveyPresentationModel.Question.Answer.YesNo(
                                        additionalText = additionalText,
                                        answer = answer
                                    )
                                is SurveyQuestionEnterpriseType.FreeText ->
                                    SurveyPresentationModel.Question.Answer.FreeText(
                                        placeholderText = placeholderText,
                                        answer = answer
                                    )
                            }
                        },
                        text = question.text
                    )
                }
            )
        }

}
