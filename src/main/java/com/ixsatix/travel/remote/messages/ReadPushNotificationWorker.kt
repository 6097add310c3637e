/*
 * Runs as a WorkManager job that reports one push notification as read to the remote service,
 * taking its id from the input data. Any network error is turned into failure rather than retry,
 * and the nested factory builds the worker with the injected service.
 */
package com.ixsatix.travel.remote.messages

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.ixsatix.travel.remote.RoadmapService
import io.reactivex.Single
import app.worker.factory.ListenableWorkerFactory
import javax.inject.Inject

internal class ReadPushNotificationWorker @Inject constructor(
    private val roadmapService: RoadmapService,
    context: Context,
    params: WorkerParameters
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        // Without a notification id the job fails immediately and sends nothing.
        val notificationId = inputData.getString("notificationId")
            ?: return Single.just(Result.failure())

        return roadmapService.readPushNotification(notificationId)
            .map { Result.success() }
            .onErrorReturn { Result.failure() }
    }

    class Factory @Inject constructor(
        private val roadmapService: RoadmapService
    ) : ListenableWorkerFactory {
        override fun createWorker(context: Context, parameters: WorkerParameters): ListenableWorker {
            return ReadPushNotificationWorker(roadmapService, context, parameters)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
