package promotion

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRepository
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class GetPromotionUseCase @Inject constructor(
    private val promotionRepository: PromotionRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Any?): Single<*> {
        // A null params takes this branch instead of failing the cast below.
        return if (params == null) {
            val error = Throwable("GetPromotionUseCase: null params")
            SingleError(Functions.justCallable(error))
        } else {
            @Suppress("UNCHECKED_CAST")
            val typeParams = params as Params

            promotionRepository.getLatest(
                templateId = typeParams.templateId,
                promoId = typeParams.contentId
            )
                .flatMap(::map)
                .onErrorResumeNext { resultMapper(it, typeParams) }
        }
    }

    /**
     * contentId is non-null here, unlike in GetLatestPromotionUseCase.Params, so callers must
     * always supply one.
     */
    data class Params(val templateId: String, val contentId: String)
}
