/*
 * Records that a survey was dealt with for a trip by saving true in IdRepository.
 */
package survey.usecases

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import javax.inject.Inject

class SaveSurveyIdUseCase @Inject constructor(
    private val idRepository: IdRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<SaveSurveyIdUseCase.SaveSurveyIdParams>(threadExecutor, postExecutionThread) {

    /**
     * The key is surveyId directly followed by tripId, so "s1" and "t9" give "s1t9".
     */
    override fun buildUseCaseCompletable(params: SaveSurveyIdParams): Completable =
        idRepository.saveAsync(params.surveyId + params.tripId, value = true)

    data class SaveSurveyIdParams(val surveyId: String, val tripId: String) {}
}
