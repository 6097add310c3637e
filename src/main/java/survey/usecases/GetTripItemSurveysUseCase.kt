/*
 * Returns the surveys for one trip item after a best-effort refresh of the stored surveys, as a
 * Single whose executor and scheduler are handed to SingleUseCase.
 */
package survey.usecases

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import app.injection.factory.DispatchingCallback
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

open class GetTripItemSurveysUseCase @Inject constructor(
    @JvmField val surveyRepository: SurveyRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) :
    SingleUseCase<List<SurveyEnterpriseModel>, GetTripItemSurveysUseCase.GetTripItemSurveysParams>(
        threadExecutor,
        postExecutionThread
    ) {

    /**
     * Null params give a failing Single with no fetch. onErrorComplete swallows any error from
     * getLatest, clear or the callback, so getLastKnown always runs afterwards.
     */
    override fun buildUseCaseSingle(params: GetTripItemSurveysParams?): Single<List<SurveyEnterpriseModel>> =
        params?.let {
            // The traveller's open surveys are fetched and replace the stored ones (which stay
            // when the fetch fails), then read from the store.
            surveyRepository.getLatest().flatMap { surveyRepository.clear().toSingleDefault(it) }
                .doOnSuccess(DispatchingCallback(this, 1)).ignoreElement().onErrorComplete()
                .andThen(surveyRepository.getLastKnown())
                .map {
                    // The check covers the whole store before the filter: with A for trip item 1
                    // and B with an empty surveyId for trip item 2, asking for trip item 1 still
                    // fails.
                    if (it == null || it.any { surveyItem -> surveyItem.surveyId.isEmpty() }) {
                        throw Exception("GetTripItemSurveysUseCase: Tripitem surveys without ID or Title")
                    } else {
                        it
                    }
                }
                .map { it.filter { surveyItem -> surveyItem.tripItemId == params.tripItemId } }
        } ?: SingleError(Functions.justCallable(Throwable("GetTripItemSurveysUseCase: null params")))

    data class GetTripItemSurveysParams(val tripItemId: String)
}
