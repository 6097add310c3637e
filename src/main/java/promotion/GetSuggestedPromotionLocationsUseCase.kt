/*
 * Goes through the suggestions last known locally and pre-fetches the offline data behind every
 * banner, so promotions and locations are stored for later use.
 */
package promotion

import io.reactivex.Completable
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRepository
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRepository
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroBannerCollectionEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroBannerCollectionEnterpriseModel.Banner.OfflineData
import app.mapping2.ResultMapper
import io.reactivex.functions.Function
import javax.inject.Inject

class GetSuggestedPromotionLocationsUseCase @Inject constructor(
    private val priteTroRepository: ZenroVioRepository,
    @JvmField val promotionRepository: PromotionRepository,
    @JvmField val quadeLinRepository: QuadeLinRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Unit?>(threadExecutor, postExecutionThread) {

    /**
     * params is ignored. The offline data of every banner in the last known suggestions is
     * fetched and stored: promotions by template and content id, locations by location id.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // concatMapIterable flattens the stored list of suggestions. ofType then drops every
        // suggestion that is not a banner collection. The offline data of all banners is flattened
        // in banner order. flatMapCompletable subscribes to the per-item Completables
        // concurrently; it completes when all do and fails on the first error. An empty list
        // completes at once.
        return priteTroRepository.getLastKnown()
            .toObservable()
            .concatMapIterable { suggestions -> suggestions }
            .ofType(PriteTroBannerCollectionEnterpriseModel::class.java)
            .concatMapIterable { suggestion -> suggestion.banners.flatMap { it.offlineData } }
            .flatMapCompletable(ResultMapper(this, 17) as Function<OfflineData, Completable>)
    }
}
