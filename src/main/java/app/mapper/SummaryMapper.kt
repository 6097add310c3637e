/*
 * Turns a review application model into its presentation model by copying id, user, rating, review
 * text and date one to one, with no formatting or checks.
 */
package app.mapper

import app.presentation.ReviewPresentationModel
import app.review2.ReviewApplicationModel
import inject.providers.first.Mapper
import javax.inject.Inject

class SummaryMapper @Inject constructor() : Mapper<ReviewPresentationModel, ReviewApplicationModel> {
    override fun map(applicationModel: ReviewApplicationModel): ReviewPresentationModel {
        return ReviewPresentationModel(
            id = applicationModel.id,
            user = applicationModel.user,
            rating = applicationModel.rating,
            review = applicationModel.review,
            date = applicationModel.date
        )
    }
}
