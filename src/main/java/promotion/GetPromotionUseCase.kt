/*
 * Fetches the latest promotion, saves it and then emits it; if the fetch or the save fails, the
 * last promotion stored for the same ids is emitted instead.
 */
package promotion

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRepository
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class GetPromotionUseCase @Inject constructor(
    val promotionRepository: PromotionRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<PromotionEnterpriseModel, Any?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Any?): Single<PromotionEnterpriseModel> {
        // Null params fail inside the Single rather than throwing to the caller.
        return if (params == null) {
            val error = Throwable("GetPromotionUseCase: null params")
            SingleError(Functions.justCallable(error))
        } else {
            @Suppress("UNCHECKED_CAST")
            val typeParams = params as Params

            // The save must complete before the promotion is emitted. onErrorResumeNext sits after
            // flatMap, so a failing save also leads to the last known value. The error itself is
            // not inspected, so every failure type falls back. If getLastKnown fails too, that
            // error reaches the subscriber.
            promotionRepository.getLatest(
                templateId = typeParams.templateId,
                contentId = typeParams.contentId
            )
                .flatMap(::map)
                .onErrorResumeNext { resultMapper(it, typeParams) }
        }
    }

    /**
     * Unlike GetLatestPromotionUseCase.Params, contentId here cannot be null.
     */
    data class Params(val templateId: String, val contentId: String)

    /**
     * Keeps the fetched promotion in the local store, so a later failed fetch can fall back to it.
     */
    private fun map(promotion: PromotionEnterpriseModel): Single<PromotionEnterpriseModel> =
        promotionRepository.save(promotion).andThen(Single.just(promotion))

    /**
     * On a failed fetch, the promotion stored last for the same template and content.
     */
    private fun resultMapper(error: Throwable, params: Params): Single<PromotionEnterpriseModel> =
        promotionRepository.getLastKnown(params.templateId, params.contentId)
}
