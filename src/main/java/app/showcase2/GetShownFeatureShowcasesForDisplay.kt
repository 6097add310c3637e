package app.showcase2

import app.usecases.SingleUseCase
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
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
     * Same repository read as GetShownFeatureShowcases, but the list goes through
     * MelroRenReshowPolicy with the whole featureShowbasesConfig, read once when the Single
     * is built.
     */
    override fun buildUseCaseSingle(ignored: Unit): Single<List<ShowcaseTag>> {
        val features = appConfiguration.get().features
        return melroRenRepository.getShownFeatureShowcases()
                .map { MelroRenReshowPolicy(features.featureShowbasesConfig).invoke(it) }
    }
}
