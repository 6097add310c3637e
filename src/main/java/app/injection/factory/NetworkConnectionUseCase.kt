/*
 * Streams the remote data store's connectivity flag. Debounce holds each value until 500 ms pass
 * with no newer one, so a fast burst such as true, false, true within that window emits only the
 * final true.
 */
package app.injection.factory

import com.ixsatix.travel.enterprise.repository.RemoteDataStore

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.ObservableUseCase

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class NetworkConnectionUseCase @Inject constructor(
    val remoteDataStore: RemoteDataStore,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) :
    ObservableUseCase<Boolean, Unit>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseObservable(params: Unit?): io.reactivex.Observable<Boolean> {
        return remoteDataStore.hasNetworkConnection()
                .debounce(500, TimeUnit.MILLISECONDS)
    }
}
