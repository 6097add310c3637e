/*
 * Loads the last known about text from the repository as a single-value stream and swaps every
 * literal backslash-n-backslash-r text sequence (escaped characters, not real line breaks) for two
 * HTML line breaks, so the text can be shown as HTML.
 */
package app.injection.factory

import com.ixsatix.travel.enterprise.repository.about.AboutRepository

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase

import javax.inject.Inject

class GetAboutUseCase @Inject constructor(
    val aboutRepository: AboutRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) :
    SingleUseCase<String, Unit>(
        threadExecutor, postExecutionThread
    ) {

    override fun buildUseCaseSingle(params: Unit?): io.reactivex.Single<String> {
        return aboutRepository.getLastKnown()
                .map { it.replace("\\n\\r", "<br><br>") }
    }
}
