package survey.usecases

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import bp.y_2
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository
import hp.a_2
import javax.inject.Inject
import pp.f_2

class GetSurveyUseCase @Inject constructor(
    private val surveyRepository: SurveyRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) :
    SingleUseCase<SurveyEnterpriseModel, GetSurveyUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {

    /**
     * Null params produce an error result instead of throwing, so the caller's error path handles
     * them.
     */
    override fun buildUseCaseSingle(params: Params?): y_2<SurveyEnterpriseModel> =
        params?.let {
            // itemId is overwritten with tripItemId before validation, whatever the repository
            // stored.
            surveyRepository.getLastKnownBy(params.surveyId, params.tripItemId)
                .m { it?.copy(itemId = params.tripItemId) }
                .g { survey ->
                    if (survey?.title?.isEmpty() == true || survey?.id?.isEmpty() == true) {
                        throw Exception("GetSurveyUseCase: Survey without ID or Title")
                    } else {
                        survey
                    }
                }
        } ?: f_2(a_2.v_2(Throwable("GetSurveyUseCase: null params")))

    data class Params(val surveyId: String, val tripItemId: String)
}
