/*
 * Write side of the shown-showcase reads. The Completable from saveShownFeatureShowcases is
 * returned as built, and the schedulers go to the CompletableUseCase base class.
 */
package app.showcase2

import app.usecases.CompletableUseCase
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import com.ixsatix.travel.enterprise.repository.melroRen.MelroRenRepository
import com.ixsatix.travel.enterprise.model.MelroRenEnterpriseType as ShowcaseTag
import javax.inject.Inject

class SaveShownFeatureShowcases @Inject constructor(
        private val melroRenRepository: MelroRenRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : CompletableUseCase<List<ShowcaseTag>>(threadExecutor, postExecutionThread) {

    /**
     * The list is passed on as given, empty or not.
     */
    override fun buildUseCaseCompletable(params: List<ShowcaseTag>) =
            melroRenRepository.saveShownFeatureShowcases(params)
}
