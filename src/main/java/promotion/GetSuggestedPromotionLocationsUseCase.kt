package promotion

import io.reactivex.Completable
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
    override fun buildUseCaseObservable(params: Any?): Completable {
        return priteTroRepository.getLastKnown()
            .toObservable()
            .concatMapIterable { suggestions -> suggestions }
            .filter { suggestion -> suggestion.isStay }
            .map { suggestion -> suggestion.places }
            .concatMapIterable { places -> places }
            .flatMapCompletable { place ->
                promotionRepository.getLatestForTrip(place.type, place.destinationName)
                    .flatMapCompletable { promotion ->
                        quadeLinRepository.prefetch(promotion)
                    }
            }
    }
}
