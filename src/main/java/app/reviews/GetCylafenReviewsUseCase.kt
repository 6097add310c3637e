package app.reviews

import app.review.ReviewMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import bp.y_2
import com.ixsatix.travel.enterprise.repository.review.ReviewRepository
import pp.f_2
import javax.inject.Inject

class GetCylafenReviewsUseCase @Inject constructor(
    private val cylafenRepository: ReviewRepository,
    private val mapper: ReviewMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<Any, GetCylafenReviewsUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Null params skip the repository and yield f_2 built from a Throwable naming this use case.
     */
    override fun buildUseCaseSingle(params: Params?): y_2<Any> =
        params?.let { reviewsParams ->
            cylafenRepository
                .getCylafenReviews(reviewsParams.category, reviewsParams.id)
                .j { mapper.map(it) }
        } ?: f_2(hp.a_2.v_2(Throwable("GetCylafenReviewsUseCase : null params")))

    /**
     * category and id reach getCylafenReviews in that order.
     */
    data class Params(val category: String, val id: String)

}
