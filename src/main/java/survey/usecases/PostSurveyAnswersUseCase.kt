/*
 * Posts a survey's answers by handing all four params straight to the repository; the Completable
 * succeeds or fails as postAnswers does.
 */
package survey.usecases

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.model.SurveyQuestionAnswerEnterpriseModel
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository
import javax.inject.Inject

class PostSurveyAnswersUseCase @Inject constructor(
    private val surveyRepository: SurveyRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<PostSurveyAnswersUseCase.PostSurveyAnswersParams>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseCompletable(params: PostSurveyAnswersParams): Completable =
        surveyRepository.postAnswers(params.reviewId, params.tripItemId, params.itemId, params.answers)

    /**
     * tripItemId may be null and is passed on unchanged; answers are not checked here, so an empty
     * list is forwarded too.
     */
    data class PostSurveyAnswersParams(
        val reviewId: String,
        val tripItemId: String?,
        val itemId: String,
        val answers: List<SurveyQuestionAnswerEnterpriseModel>
    ) {}
}
