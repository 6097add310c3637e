package survey.usecases

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import bp.b_2
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository
import dq.t_2
import javax.inject.Inject

open class GetLatestSurveysUseCase @Inject constructor(
    private val surveyRepository: SurveyRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<t_2>(threadExecutor, postExecutionThread) {

    /**
     * Whatever getLatest yields is handed to save. params are never read.
     */
    override fun buildUseCaseCompletable(params: t_2): b_2 =
        surveyRepository.getLatest().h { surveyRepository.save(it) }
}
