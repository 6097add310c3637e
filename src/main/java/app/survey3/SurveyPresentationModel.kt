/*
 * Holds what a survey screen shows: the survey id, an optional trip item and supplier, a tint
 * color, an image and an ordered list of questions. Each question carries exactly one Answer
 * variant, and because Answer is sealed, a when over it can cover all seven kinds exhaustively.
 */
package app.survey3

data class SurveyPresentationModel(
    val surveyId: String,
    val tripItemId: String?,
    val supplier: Supplier?,
    val tintColor: Int,
    val imageUrl: String?,
    val questions: List<Question>
) {
  data class Question(
      val questionId: String,
      val answer: Answer,
      val text: String,
  ) {
    sealed class Answer {
      data class Rating(
          val steps: Int,
          val answer: Int,
      ) : Answer()
      /**
       * Unlike the other variants, answer is nullable here, so a multi-select question may have no
       * option chosen.
       */
      data class MultiSelect(
          val options: List<String>,
          val answer: String?,

      ) : Answer()

      data class StarRating(
          val stars: Int,
          val answer: Int,
      ) : Answer()

      data class SmileyRating(
          val options: List<String>,
          val answer: Int,
      ) : Answer()

      data class Text(
          val answer: String
      ) : Answer()

      data class YesNo(
          val additionalText: String?,
          val answer: Boolean
      ) : Answer()

      data class FreeText(
          val placeholderText: String?,
          val answer: String
      ) : Answer()
    }
  }

  data class Supplier(
      val iconUrl: String,
      val name: String
  )
}
