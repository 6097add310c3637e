package promotion

import bp.b_2
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRepository
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRepository
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository
import javax.inject.Inject

class GetSuggestedPromotionLocationsUseCase @Inject constructor(
    private val priteTroRepository: ZenroVioRepository,
    private val promotionRepository: PromotionRepository,
    private val quadeLinRepository: QuadeLinRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * params is ignored.
     */
    override fun buildUseCaseObservable(params: Any?): b_2 {
        return priteTroRepository.getLastKnown()
            .s()
            .concatMapIterable { suggestions -> suggestions }
            .filter { suggestion -> suggestion.isStay }
            .map { suggestion -> suggestion.places }
            .concatMapIterable { places -> places }
            .flatMapCompletable { place ->
                promotionRepository.getLatestForTrip(place.type, place.destinationName)
                    .h { promotion ->
                        quadeLinRepository.prefetch(promotion)
                    }
            }
    }
}
