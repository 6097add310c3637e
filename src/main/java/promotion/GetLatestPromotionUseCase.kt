/*
 * Fetches the latest promotion for a template and content id and stores it; the Completable
 * finishes only once the save finishes.
 */
package promotion

import io.reactivex.Completable
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRepository
import javax.inject.Inject

/**
 * Get latest promotion data
 */
class GetLatestPromotionUseCase @Inject constructor(
    private val promotionRepository: PromotionRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Any?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Any?): Completable {
        // Any params other than a Params instance, null included, makes the cast throw while
        // building, not as a Completable error.
        val castedParams = params as Params
        // A null contentId is sent as an empty string.
        return promotionRepository.getLatest(
                templateId = castedParams.templateId,
                contentId = castedParams.contentId.orEmpty()
            )
            .flatMapCompletable(::map)
    }

    data class Params(val templateId: String, val contentId: String?)

    /**
     * Stores the fetched promotion, so it is there for getLastKnown.
     */
    private fun map(promotion: PromotionEnterpriseModel): Completable = promotionRepository.save(promotion)
}
