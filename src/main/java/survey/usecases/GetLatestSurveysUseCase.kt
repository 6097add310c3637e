package survey.usecases

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository
import kotlin.Unit
import javax.inject.Inject

open class GetLatestSurveysUseCase @Inject constructor(
    @JvmField val surveyRepository: SurveyRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {

    /**
     * Whatever getLatest yields is handed to save. params are never read.
     */
    override fun buildUseCaseCompletable(params: Unit): Completable =
        surveyRepository.getLatest().flatMapCompletable { surveyRepository.save(it) }
}
