/*
 * Implements the remote message store: reading is a direct service call, while deleting, marking
 * read or unread, and acknowledging a push notification are handed to WorkManager as one-time
 * jobs. Each write packs its arguments into input Data under fixed keys, requires a connected
 * network and sets exponential backoff starting at two minutes. It then enqueues the job and
 * returns an already completed Completable. Callers therefore learn only that the job was queued,
 * not whether the server accepted it, and the workers must read the same keys written here.
 */
package messages

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import io.reactivex.Completable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.MessageEnterpriseModel
import com.ixsatix.travel.enterprise.repository.messages.MessagesRemoteDataStore
import com.ixsatix.travel.remote.RoadmapService
import com.ixsatix.travel.remote.messages.DeleteMessagesWorker
import com.ixsatix.travel.remote.messages.ReadMessagesWorker
import com.ixsatix.travel.remote.messages.ReadPushNotificationWorker
import com.ixsatix.travel.remote.utils.ApiDateFormatter
import messages2.MessageMapper
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MessagesRemoteDataStoreImpl @Inject constructor(
    private val context: Context,
    private val roadmapService: RoadmapService,
    val store: MessageMapper,
    private val formatter: ApiDateFormatter
) : MessagesRemoteDataStore {

    override fun get(time: DateTime?): Single<List<MessageEnterpriseModel>> {
        // The optional time is shifted to UTC before printing, so 10:00 at +02:00 prints as 08:00
        // in the formatter's pattern; a null time sends null.
        val formattedDate = time?.withZone(DateTimeZone.UTC)?.let { formatter.formatter.print(it) }

        // requireNotNull turns a null mapping result into an IllegalArgumentException, which the
        // map operator emits as an error of the Single.
        return roadmapService.getMessages(formattedDate).map { requireNotNull(store.map(it)) }
    }

    override fun delete(ids: List<String>): Completable {
        val inputData = Data.Builder()
            .putStringArray("messageIds", ids.toTypedArray())
            .build()

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val worker = OneTimeWorkRequest.Builder(DeleteMessagesWorker::class.java)
            .setInputData(inputData)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 2, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(context)
            .enqueue(worker)

        // Completes before the job runs, so this call succeeds even if the worker later fails.
        return Completable.complete()
    }

    override fun update(ids: List<String>, read: Boolean): Completable {
        val inputData = Data.Builder()
            .putStringArray("messageIds", ids.toTypedArray())
            .putBoolean("read", read)
            .build()

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val worker = OneTimeWorkRequest.Builder(ReadMessagesWorker::class.java)
            .setInputData(inputData)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 2, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(context)
            .enqueue(worker)

        return Completable.complete()
    }

    override fun readPushNotification(id: String): Completable {
        val inputData = Data.Builder()
            .putString("notificationId", id)
            .build()

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val worker = OneTimeWorkRequest.Builder(ReadPushNotificationWorker::class.java)
            .setInputData(inputData)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 2, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(context)
            .enqueue(worker)

        return Completable.complete()
    }
}
