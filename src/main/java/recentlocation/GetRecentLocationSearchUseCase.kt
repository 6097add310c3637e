/*
 * Loads the recent location searches for one search type and turns each emitted list into
 * RecentLocationItem objects ordered by RecentLocationMapper.
 */
package recentlocation

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import com.ixsatix.travel.enterprise.repository.recentLocationSearch.RecentLocationSearchRepository
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class GetRecentLocationSearchUseCase @Inject constructor(
    private val repository: RecentLocationSearchRepository,
    private val mapper: RecentLocationMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<List<RecentLocationItem>, Any?>(threadExecutor, postExecutionThread) {

    /**
     * Null params yields an error Single, but a non-null value of another type throws
     * ClassCastException from the cast. The mapper runs on each emitted list, so an empty list
     * maps to an empty result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun buildUseCaseSingle(params: Any?): io.reactivex.Single<List<RecentLocationItem>> = (params as Params?)?.let { receivedParams ->

        repository.getBySearchType(receivedParams.searchLocationType)
                .map { mapper.map(it) }

    } ?: SingleError(Functions.justCallable(
            Throwable("GetRecentLocationSearchUseCase : null params")))

    /**
     * Selects which stored searches the repository returns.
     */
    data class Params(val searchLocationType: RecentLocationSearchEnterpriseModel.RecentPlaceSearchType)
}
