package promotion

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import bp.y_2
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRepository
import hp.a_2
import javax.inject.Inject
import pp.f_2

class GetPromotionUseCase @Inject constructor(
    private val promotionRepository: PromotionRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Any?): y_2<*> {
        // A null params takes this branch instead of failing the cast below.
        return if (params == null) {
            val error = Throwable("GetPromotionUseCase: null params")
            f_2(a_2.v_2(error))
        } else {
            @Suppress("UNCHECKED_CAST")
            val typeParams = params as Params

            promotionRepository.getLatest(
                templateId = typeParams.templateId,
                promoId = typeParams.contentId
            )
                .g(::map)
                .m { resultMapper(it, typeParams) }
        }
    }

    /**
     * contentId is non-null here, unlike in GetLatestPromotionUseCase.Params, so callers must
     * always supply one.
     */
    data class Params(val templateId: String, val contentId: String)
}
