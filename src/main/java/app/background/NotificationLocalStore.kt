package app.background

import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.NotificationEnterpriseModel
import com.ixsatix.travel.enterprise.model.identifier
import com.ixsatix.travel.enterprise.repository.notification.NotificationLocalDatastore
import com.ixsatix.travel.mobileui.notification.NotificationJson
import com.ixsatix.travel.mobileui.notification.NotifyWorker
import com.ixsatix.travel.mobileui.notification.model.NotificationViewModel
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import io.reactivex.Completable
import app.inject4.ContextHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.Duration
import org.joda.time.LocalDateTime

/**
 * Each operation runs inside fromCallable, so nothing happens until the returned Completable is
 * subscribed. Notifications are WorkManager requests tagged with their kind's identifier.
 */
class NotificationLocalStore @Inject constructor(
    @JvmField val context: Context,
    @JvmField val dao: ContextHolder
) : NotificationLocalDatastore {

    /**
     * Removes all scheduled notifications.
     */
    override fun clear(): Completable = Completable
        .fromCallable(BackgroundTask(this, 0))

    /**
     * Remove the scheduled notifications of the given [kind]: every request tagged with its
     * identifier, the tag schedule adds.
     */
    override fun remove(kind: NotificationEnterpriseModel.Kind): Completable = Completable
        .fromCallable { WorkManager.getInstance(context).cancelAllWorkByTag(kind.identifier()) }

    /**
     * Schedules the given [notification] to fire at its fire date.
     */
    override fun schedule(
        notification: NotificationEnterpriseModel
    ): Completable = Completable
        .fromCallable {
            when (val kind = notification.kind) {
                is NotificationEnterpriseModel.Kind.AddHotel -> {
                    val notificationViewModel = NotificationViewModel(
                        notification.fireDate.toString(),
                        dao.context.getString(R.string.AddHotelNotificationTitle, kind.placeName),
                        dao.context.getString(R.string.AddHotelNotificationBody, kind.placeName),
                        R.drawable.ic_stat_icon_message,
                        R.drawable.icon_launcher,
                        "hotel",
                        Intent(dao.context, TimelineActivity::class.java)
                    )
                    // The worker receives the view model only as Gson JSON under the
                    // "notification" key.
                    val data = Data.Builder()
                        .putString("notification", NotificationJson.gson.toJson(notificationViewModel, NotificationViewModel::class.java))
                        .build()
                    // The delay is the fire date minus the current local time.
                    val delay = Duration(LocalDateTime.now().toDateTime(), notification.fireDate)
                    val request = OneTimeWorkRequest.Builder(NotifyWorker::class.java)
                        .setInputData(data)
                        .setInitialDelay(delay.millis, TimeUnit.MILLISECONDS)
                        .addTag(kind.identifier())
                        .build()
                    // Unique work keyed by the view model id: a second request with the same id
                    // replaces the pending one.
                    WorkManager.getInstance(context)
                        .enqueueUniqueWork(notificationViewModel.id, ExistingWorkPolicy.REPLACE, request)
                }
            }
        }
}
