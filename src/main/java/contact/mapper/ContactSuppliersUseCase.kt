/*
 * Fetches contact suppliers from the remote store and hands each emitted result to the local store
 * for saving. Thread choice comes from the CompletableUseCase base through the two executors.
 */
package contact.mapper

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.contact.ContactLocalDataStore
import com.ixsatix.travel.enterprise.repository.contact.ContactRemoteDataStore
import io.reactivex.Completable
import javax.inject.Inject

class ContactSuppliersUseCase @Inject constructor(
    private val remoteDataStore: ContactRemoteDataStore,
    private val localDataStore: ContactLocalDataStore,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {

    /**
     * params is ignored. An error from the fetch or from a save ends the Completable with that
     * error, and a failed fetch saves nothing.
     */
    public override fun buildUseCaseCompletable(params: Unit?): Completable {
        return remoteDataStore.getContactSuppliers()
            .flatMapCompletable { suppliers -> localDataStore.saveContactSuppliers(suppliers) }
    }
}
