/*
 * Maps an enterprise review to the application review through map. It passes id, user, rating,
 * review and date by position, so their order must match the application model's constructor.
 */
package app.review

import app.mapper4.ModelMapper
import app.review2.ReviewApplicationModel
import com.ixsatix.travel.enterprise.model.ReviewEnterpriseModel
import javax.inject.Inject

class ReviewMapper @Inject constructor() : ModelMapper<ReviewEnterpriseModel, ReviewApplicationModel>
{
    /** The two models carry the same review, field for field. */
    override fun map(enterpriseModel: ReviewEnterpriseModel) = ReviewApplicationModel(
        enterpriseModel.id,
        enterpriseModel.user,
        enterpriseModel.rating,
        enterpriseModel.review,
        enterpriseModel.date
    )
}
