/*
 * Emits the showcase tags that the repository reports, filtered by ResultMapper against the
 * feature configuration, on the schedulers handed to the SingleUseCase base class. Its body
 * matches GetShownFeatureShowcases line for line, so a change to one needs the same check in the
 * other.
 */
package app.showcase2

import app.usecases.SingleUseCase
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.mapping2.ResultMapper
import appconfig3.AppConfigProvider
import com.ixsatix.travel.enterprise.repository.melroRen.MelroRenRepository
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.MelroRenEnterpriseType as ShowcaseTag
import javax.inject.Inject

class GetShownFeatureShowcasesForDisplay @Inject constructor(
        private val melroRenRepository: MelroRenRepository,
        private val appConfiguration: AppConfigProvider,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : SingleUseCase<List<ShowcaseTag>, Unit>(threadExecutor, postExecutionThread) {

    /**
     * Same repository read as GetShownFeatureShowcases, and the same ResultMapper kind 6 over the
     * features read once when the Single is built.
     */
    override fun buildUseCaseSingle(ignored: Unit): Single<List<ShowcaseTag>> {
        // Read outside the map lambda, so resubscribing the same Single after a config change
        // still filters with the old features.
        val features = appConfiguration.get().features
        return melroRenRepository.getShownFeatureShowcases()
                .map { @Suppress("UNCHECKED_CAST") (ResultMapper(features, 6).apply(it) as List<ShowcaseTag>) }
    }
}
