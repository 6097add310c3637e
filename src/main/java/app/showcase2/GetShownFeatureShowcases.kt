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

class GetShownFeatureShowcases @Inject constructor(
        private val melroRenRepository: MelroRenRepository,
        private val appConfiguration: AppConfigProvider,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : SingleUseCase<List<ShowcaseTag>, Unit>(threadExecutor, postExecutionThread) {

    /**
     * The config is read when the Single is built, so ResultMapper (kind 6: the types not yet shown,
     * less those of disabled features) gets the features in effect at build time, not at emission.
     */
    override fun buildUseCaseSingle(ignored: Unit): Single<List<ShowcaseTag>> {
        val features = appConfiguration.get().features
        return melroRenRepository.getShownFeatureShowcases()
                .map { @Suppress("UNCHECKED_CAST") (ResultMapper(features, 6).apply(it) as List<ShowcaseTag>) }
    }
}
