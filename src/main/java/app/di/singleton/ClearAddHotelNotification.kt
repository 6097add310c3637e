/*
 * Clears the AddHotel notifications and then rebuilds them from the last known suggestions,
 * returning the whole chain as one Completable. The executor and scheduler are only passed on to
 * CompletableUseCase.
 */
package app.di.singleton

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import app.mapping2.LambdaResultMapper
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
     * Removes the AddHotel notifications, then schedules one for each last known AddHotel
     * suggestion snoozed to a later date (LambdaResultMapper case 10).
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // andThen subscribes to getLastKnown only after the removal completes, so scheduling
        // starts once the old notifications are gone. A failed removal ends the chain with that
        // error before any suggestion is read. The mapper is cast unchecked to a function over
        // List<*>.
        return notificationRepository
            .remove(NotificationEnterpriseModel.Kind.AddHotel(""))
            .andThen(suggestionsRepository.getLastKnown().flatMapCompletable(LambdaResultMapper(this, 10) as io.reactivex.functions.Function<List<*>, Completable>))
    }
}
