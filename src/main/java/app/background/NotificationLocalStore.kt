package app.background

import android.content.Context
import com.ixsatix.travel.enterprise.model.NotificationEnterpriseModel
import com.ixsatix.travel.enterprise.repository.notification.NotificationLocalDatastore
import io.reactivex.Completable
import app.inject4.ContextHolder
import javax.inject.Inject

/**
 * Each operation runs inside fromCallable, so nothing happens until the returned Completable is
 * subscribed.
 */
class NotificationLocalStore @Inject constructor(
    private val context: Context,
    private val dao: ContextHolder
) : NotificationLocalDatastore {

    /**
     * Removes all scheduled notifications.
     */
    override fun clear(): Completable = Completable
        .fromCallable {
            with(JobScheduler) {

                dao.item(context).apply {

                    schedules
                        .forEach { unscheduleJob(context, it) }

                    // update() persists the emptied set; without it the stored schedules would
                    // still list the cancelled jobs.
                    schedules = emptySet()

                    update()
                }
            }
        }

    /**
     * Remove a scheduled notification of the given [kind].
     */
    override fun remove(kind: NotificationEnterpriseModel.Kind): Completable = Completable
        .fromCallable {
            with(JobScheduler) {
                // Kinds sharing a periodic id are cancelled together, every stored schedule with
                // that id; otherwise only this kind's own job id.
                if (kind.compatiblePeriodicId != null) {

                    dao.item(context).run {
                        schedules
                            .filter { it.kind.compatiblePeriodicId == kind.compatiblePeriodicId }
                            .forEach { jobInfo ->
                                unscheduleJob(context, jobInfo)
                            }
                    }
                } else {
                    unscheduleJob(context, kind.id)
                }
            }
        }

    /**
     * Schedules the given [notification].
     */
    override fun schedule(
        notification: NotificationEnterpriseModel
    ): Completable = Completable
        .fromCallable {
            JobScheduler.schedule(
                context = context,
                repository = dao,
                notification = notification
            )
        }
}
