/*
 * Runs as a WorkManager job that marks the messages named in its input data read or unread
 * remotely, turning the call's outcome into success or failure; the nested factory supplies the
 * injected service.
 */
package com.ixsatix.travel.remote.messages

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.ixsatix.travel.remote.RoadmapService
import io.reactivex.Single
import messaging.ReadRequestModel
import app.worker.factory.ListenableWorkerFactory
import javax.inject.Inject

internal class ReadMessagesWorker @Inject constructor(
    private val roadmapService: RoadmapService,
    context: Context,
    params: WorkerParameters
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> {

        // A missing id array fails the job without any request.
        val messageIds = inputData.getStringArray("messageIds")
            ?: return Single.just(Result.failure())

        // When the read flag is absent it defaults to true, so callers only need to set it to mark
        // messages unread.
        val read = inputData.getBoolean("read", true)

        val request = ReadRequestModel(messageIds.toList(), read)

        return roadmapService.readMessages(request)
            .map { Result.success() }
            .onErrorReturn { Result.failure() }
    }

    class Factory @Inject constructor(
        private val roadmapService: RoadmapService
    ) : ListenableWorkerFactory {
        override fun createWorker(context: Context, parameters: WorkerParameters): ListenableWorker {
            return ReadMessagesWorker(roadmapService, context, parameters)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
