package survey.usecases

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository
import kotlin.Unit
import app.mapping2.ResultMapper
import javax.inject.Inject

open class GetLatestSurveysUseCase @Inject constructor(
    @JvmField val surveyRepository: SurveyRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {

    /**
     * Whatever getLatest yields replaces the stored surveys (ResultMapper kind 22: clear, then save),
     * so an answered survey, which the server no longer sends, is not offered again. params are never read.
     */
    override fun buildUseCaseCompletable(params: Unit): Completable =
        surveyRepository.getLatest().flatMapCompletable(ResultMapper(this, 22) as io.reactivex.functions.Function<Any, Completable>)
}
