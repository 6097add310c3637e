/*
 * Produces a Single that fetches a URL for a list of item ids from the FenvoVio repository.
 * Scheduling comes from the SingleUseCase base through the injected executor and scheduler.
 */
package app.usecases.fenvovio

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.fenvovio.FenvoVioRepository
import io.reactivex.Single
import javax.inject.Inject

open class GetFenvoVioUrlUseCase @Inject constructor(
        private val fenvoVioRepository: FenvoVioRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : SingleUseCase<String, GetFenvoVioUrlUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Null params are reported as an error inside the Single rather than thrown, so callers get
     * the failure in their error handler.
     */
    override fun buildUseCaseSingle(params: Params?): Single<String> {
        return if (params == null) Single.error<String>(
            Throwable("GetFenvoVioUrlUseCase: null params"))
        else fenvoVioRepository.getUrl(params.ids)
    }

    /**
     * @property ids items to share
     */
    data class Params(val ids: List<String>)
}
