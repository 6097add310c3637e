package app.di.singleton

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.model.NotificationEnterpriseModel
import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import com.ixsatix.travel.enterprise.repository.notification.NotificationRepository
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository
import javax.inject.Inject

open class ClearAddHotelNotification @Inject constructor(
    val idRepository: IdRepository,
    val suggestionsRepository: ZenroVioRepository,
    val notificationRepository: NotificationRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {

    /**
     * Joins the removal of the AddHotel notification with a fetch of the last known suggestions.
     * The fetched value is discarded and replaced by Completable.complete(), so callers only see
     * completion.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable {
        return notificationRepository
            .remove(NotificationEnterpriseModel.Kind.AddHotel(""))
            .andThen(suggestionsRepository.getLastKnown().flatMapCompletable { Completable.complete() })
    }
}
