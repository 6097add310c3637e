/*
 * Builds a SurveyEnterpriseModel from a ReviewResponse, or null when the response cannot be used.
 * map checks the required fields, maps the optional supplier and parses the tint color. It then
 * runs each non-null question through mapQuestions and flattens the lists that come back into one.
 * Any exception in these steps, including one from mapQuestions, is caught and turns the whole
 * survey into null, so one unknown question type drops every question.
 */
package app.core.factories

import android.graphics.Color
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType.FreeText
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType.MultiSelect
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType.Rating
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType.SmileyRating
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType.StarRating
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType.Text
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType.YesNo
import mapping.Mapper
import review.ReviewResponse
import javax.inject.Inject

class SurveyMapper @Inject constructor() : Mapper<ReviewResponse, SurveyEnterpriseModel?> {
    override fun map(remoteModel: ReviewResponse): SurveyEnterpriseModel? {
        return try {
            val id = remoteModel.reviewId ?: throw IllegalArgumentException("Required value was null.")
            val tripItemId = remoteModel.tripItemId
            // A supplier is kept only when both iconUrl and title are non-null and non-empty;
            // otherwise it is null and the survey is still built.
            val supplier = remoteModel.supplier?.let { supplier ->
                supplier.iconUrl?.takeIf { it.isNotEmpty() }?.let { iconUrl ->
                    supplier.title?.takeIf { it.isNotEmpty() }?.let {
                        SurveyEnterpriseModel.Supplier(iconUrl = iconUrl, name = it)
                    }
                }
            }
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, which
            // the catch below turns into a null survey.
            val tintColor = Color.parseColor(remoteModel.tintHexColor ?: throw IllegalArgumentException("Required value was null."))
            val imageUrl = remoteModel.imageUrl

            val questions = remoteModel.questions ?: throw IllegalArgumentException("Required value was null.")
            // Null entries are skipped, and each question expands to two entries, so two questions
            // give four: each one followed by its comment question.
            val surveyQuestions = questions.filterNotNull().map { mapQuestions(it) }.flatten()

            SurveyEnterpriseModel(id, tripItemId, supplier, tintColor, imageUrl, surveyQuestions)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Called on its own, outside map, this throws instead of returning null. Type strings must
     * match exactly, case included: "starrating5" and "smileys5" are the only star and smiley
     * forms accepted, so "starrating4" reaches the else branch and throws.
     */
    fun mapQuestions(question: ReviewResponse.Question): List<SurveyEnterpriseModel.Question> {
        val questionId = question.questionId ?: throw IllegalArgumentException("Required value was null.")
        val typeEnterprise = when (question.type) {
            "freetext" -> FreeText(question.placeholderText, "")
            "text" -> Text("")
            "rating" -> Rating(5, 3)
            "starrating5" -> StarRating(5, 3)
            "smileys5" -> SmileyRating(question.options ?: emptyList(), 0)
            "multiSelect" -> MultiSelect(question.options ?: emptyList(), null)
            "yesno" -> YesNo(question.additionalText, false)
            else -> null
        } ?: throw IllegalArgumentException("Required value was null.")
        val text = question.text ?: throw IllegalArgumentException("Required value was null.")

        // Every question is followed by a free comment question with the same id
        return listOf(
            SurveyEnterpriseModel.Question(questionId, typeEnterprise, text),
            SurveyEnterpriseModel.Question(questionId, Text(""), "Let us know how you feel")
        )
    }
}
