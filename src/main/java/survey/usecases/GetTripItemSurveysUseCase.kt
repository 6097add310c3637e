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

open class GetTripItemSurveysUseCase @Inject constructor(
    private val surveyRepository: SurveyRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) :
    SingleUseCase<List<SurveyEnterpriseModel>, GetTripItemSurveysUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {

    /**
     * Null params give an error result rather than an exception.
     */
    override fun buildUseCaseSingle(params: Params?): y_2<List<SurveyEnterpriseModel>> =
        params?.let {
            surveyRepository.getLastKnown()
                .m {
                    // One item with an empty id or title rejects the whole list. A null list fails
                    // too, but an empty list passes.
                    if (it == null || it.any { surveyItem -> surveyItem.id.isEmpty() || surveyItem.title.isEmpty() }) {
                        throw Exception("GetTripItemSurveysUseCase: Tripitem surveys without ID or Title")
                    } else {
                        it
                    }
                }
                .j { it.map { surveyItem -> surveyItem.copy(itemId = params.tripItemId) } }
        } ?: f_2(a_2.v_2(Throwable("GetTripItemSurveysUseCase: null params")))

    data class Params(val tripItemId: String)
}
