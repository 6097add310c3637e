/*
 * Runs as a WorkManager job that asks the remote service to delete the messages whose ids arrive
 * in the input data, and maps the call's outcome to a work result; the nested factory supplies the
 * injected service.
 */
package com.ixsatix.travel.remote.messages

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.ixsatix.travel.remote.RoadmapService
import io.reactivex.Single
import messaging.DeleteRequestModel
import app.worker.factory.ListenableWorkerFactory
import javax.inject.Inject

internal class DeleteMessagesWorker @Inject constructor(
    private val roadmapService: RoadmapService,
    context: Context,
    params: WorkerParameters
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> {

        // Without the id array the job fails at once and makes no network call.
        val messageIds = inputData.getStringArray("messageIds")
            ?: return Single.just(Result.failure())

        val request = DeleteRequestModel(messageIds.toList())

        // Any error becomes failure, not retry, so WorkManager will not run this job again.
        return roadmapService.deleteMessages(request)
            .map { Result.success() }
            .onErrorReturn { Result.failure() }
    }

    class Factory @Inject constructor(
        private val roadmapService: RoadmapService
    ) : ListenableWorkerFactory {
        override fun createWorker(context: Context, parameters: WorkerParameters): ListenableWorker {
            return DeleteMessagesWorker(roadmapService, context, parameters)
        }
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
