/*
 * Wraps an EvveNex repository lookup as a single-value use case. The caller passes request models
 * in Params, buildUseCaseSingle hands that list to evveNexRepository.get, and the threading
 * objects go straight to the SingleUseCase base.
 */
package app.mapping3

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexEnterpriseModel
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexRequestModel
import com.ixsatix.travel.enterprise.repository.evveNex.EvveNexRepository
import io.reactivex.Single
import javax.inject.Inject

class GetEvveNexUseCase @Inject constructor(
        val evveNexRepository: EvveNexRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider) : SingleUseCase<List<EvveNexEnterpriseModel>, GetEvveNexUseCase.Params>(threadExecutor, postExecutionThread) {

    data class Params(val list: List<EvveNexRequestModel>)

    /**
     * Null params give an error Single, so the repository is never called without a request list.
     */
    override fun buildUseCaseSingle(params: Params?): Single<List<EvveNexEnterpriseModel>> =
            params?.let { evveNexRepository.get(params.list) } ?: Single.error(Throwable("GetEvveNexUseCase : null params"))
}
