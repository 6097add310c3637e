/*
 * Loads Cylafen reviews for a category and id from the repository and converts each one to an
 * application model. The repository's Single is mapped so that its emitted list is rebuilt item by
 * item through ReviewMapper.
 */
package app.reviews

import app.review.ReviewMapper
import app.review2.ReviewApplicationModel
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.review.ReviewRepository
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

/**
 * The two scheduling arguments are only passed on to SingleUseCase; this class uses just the
 * repository and the mapper.
 */
class ReviewsCylafenUseCase @Inject constructor(
    private val cylafenRepository: ReviewRepository,
    private val mapper: ReviewMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<List<ReviewApplicationModel>, ReviewsCylafenUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Null params skip the repository and yield SingleError built from a Throwable naming this use case.
     */
    override fun buildUseCaseSingle(params: Params?): Single<List<ReviewApplicationModel>> =
        params?.let { reviewsParams ->
            cylafenRepository
                .getCylafenReviews(reviewsParams.category, reviewsParams.id)
                .map { reviews -> reviews.map { mapper.map(it) } }
        } ?: SingleError(Functions.justCallable(Throwable("GetCylafenReviewsUseCase : null params")))

    /**
     * category and id reach getCylafenReviews in that order.
     */
    data class Params(val category: String, val id: String)

}
