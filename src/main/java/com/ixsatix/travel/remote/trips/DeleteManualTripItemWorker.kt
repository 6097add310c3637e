/*
 * Runs as a synchronous WorkManager job that deletes one trip item on the remote service, blocking
 * its background thread until the call completes.
 */
package com.ixsatix.travel.remote.trips

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixsatix.travel.remote.RoadmapService
import app.worker.factory.ListenableWorkerCreator
import javax.inject.Inject

class DeleteManualTripItemWorker @Inject constructor(
    private val roadmapService: RoadmapService,
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        // A missing id fails the job before any request is made.
        val tripItemId = inputData.getString("tripitemId")
            ?: return Result.failure()

        try {

            // blockingGet rethrows the stream's error, which the catch below turns into failure.
            val response = roadmapService.deleteTripItem(tripItemId).blockingGet()

            // A response that is not successful schedules a retry, while a thrown exception ends
            // the job as failed.
            if (response.isSuccessful) {
                return Result.success()
            } else {
                return Result.retry()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        }
    }

    class Factory @Inject constructor(
        private val roadmapService: RoadmapService
    ) : ListenableWorkerCreator {
        override fun createWorker(context: Context, parameters: WorkerParameters): ListenableWorker {
            return DeleteManualTripItemWorker(roadmapService, context, parameters)
        }
    }
}
