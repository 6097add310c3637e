/*
 * Fetches the recent searches matching a RecentLocationItem's search type and flat-maps that list
 * into a Completable through CaseMapper, which receives this use case and the item.
 */
package recentlocation

import app.injection.sessions.CaseMapper
import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.recentLocationSearch.RecentLocationSearchRepository
import javax.inject.Inject

class GetRecentLocationSearchRxUseCase @Inject constructor(
        val repository: RecentLocationSearchRepository,
        val mapper: RecentLocationMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : CompletableUseCase<Any?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Any?): io.reactivex.Completable {
        // This is an unchecked cast, so null or any other type throws here before a Completable
        // exists, unlike GetRecentLocationSearchUseCase, which returns an error Single for null.
        val getComplete = params as RecentLocationItem
        return repository.getBySearchType(getComplete.searchLocationType)
                .flatMapCompletable(CaseMapper(this, getComplete, 5) as Function<List<RecentLocationSearchEnterpriseModel>, CompletableSource>)
    }
}
