package app.di.singleton

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import bp.b_2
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
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Joins the removal of the AddHotel notification with a fetch of the last known suggestions.
     * The fetched value is discarded and replaced by b_2.complete(), so callers only see
     * completion.
     */
    override fun buildUseCaseObservable(params: Unit?): b_2 {
        return notificationRepository
            .remove(NotificationEnterpriseModel.Kind.AddHotel(""))
            .c(suggestionsRepository.getLastKnown().h { b_2.complete() })
    }
}
