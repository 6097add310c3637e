/*
 * Reads the stored survey for a survey id and trip item as a Single, passing the given executor
 * and scheduler to SingleUseCase.
 */
package survey.usecases

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository
import java.util.Optional
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class GetSurveyUseCase @Inject constructor(
    val surveyRepository: SurveyRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) :
    SingleUseCase<Optional<SurveyEnterpriseModel>, GetSurveyUseCase.GetSurveyParams>(
        threadExecutor,
        postExecutionThread
    ) {

    override fun buildUseCaseSingle(params: GetSurveyParams?): Single<Optional<SurveyEnterpriseModel>> =
        params?.let {
            // The result is stamped with the requested tripItemId. An empty Optional passes
            // through, but a present survey whose surveyId is empty fails the Single. Null params
            // give a Single that fails without touching the repository.
            surveyRepository.getLastKnownBy(params.surveyId, params.tripItemId)
                .map { it.map { survey -> survey.copy(tripItemId = params.tripItemId) } }
                .map { survey ->
                    if (survey.isPresent && survey.get().surveyId.isEmpty()) {
                        throw Exception("GetSurveyUseCase: Survey without ID or Title")
                    } else {
                        survey
                    }
                }
        } ?: SingleError(Functions.justCallable(Throwable("GetSurveyUseCase: null params")))

    data class GetSurveyParams(val surveyId: String, val tripItemId: String)
}
