package appconfig2

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.appconfig.AppConfigLocalDataStore
import com.ixsatix.travel.enterprise.repository.appconfig.AppConfigRemoteDataStore
import javax.inject.Inject

class GetAppConfigUseCase @Inject constructor(
    val appConfigRemoteDataStore: AppConfigRemoteDataStore,
    val appConfigLocalDataStore: AppConfigLocalDataStore,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider,
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {

    /**
     * Params are Unit, so every run asks the remote store again; the result reaches local storage
     * only through save, passed as a method reference.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable {
        return appConfigRemoteDataStore.get()
            .flatMapCompletable(appConfigLocalDataStore::save)
    }
}
