/*
 * Background WorkManager job that prunes local storage. It deletes trip items dated more than one
 * year ago and public transport entries more than one week old, both by an epoch-millisecond
 * cutoff. The nested Factory holds the injected databases so the worker can be built through
 * StorageWorkerFactory.
 */
package com.ixsatix.travel.storage.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixsatix.travel.storage.db.publictransport.PublicTransportDatabase
import com.ixsatix.travel.storage.db.trips.TripsDatabase
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber
import workers.StorageWorkerFactory

class RemoveClutterWorker @Inject constructor(
    private val tripsDatabase: TripsDatabase,
    private val publicTransportDatabase: PublicTransportDatabase,
    context: Context,
    workerParams: WorkerParameters
) : Worker(
    context,
    workerParams
) {
    override fun doWork(): Result {
        return try {
            // Trips are pruned first. If that step throws, the public transport cleanup is skipped
            // and the whole run reports failure.
            deleteOldTrips()
            deleteOldPublicTransportRoutes()
            Result.success()
        } catch (e: Exception) {
            // Log the exception and report the work as failed.
            Timber.e(e)
            // failure, unlike retry, tells WorkManager not to reschedule this run.
            Result.failure()
        }
    }

    /**
     * Removes trips older than one year from the local storage.
     */
    private fun deleteOldTrips() {
        // The cutoff is the same calendar moment one year earlier. For example, a run at noon on
        // 10 March deletes items before noon on 10 March of the previous year.
        val pastDate = DateTime.now().minusYears(1)
        tripsDatabase.tripsDao().deleteTripItemsBefore(pastDate.millis)
    }

    /**
     * Removes entries older than one week from the public transport database.
     */
    private fun deleteOldPublicTransportRoutes() {
        val pastDate = DateTime.now().minusWeeks(1)
        // The DAO is nullable here. When it is null, nothing is deleted and the work still
        // succeeds.
        publicTransportDatabase.publicTransportDao()?.deleteOlderThan(pastDate.millis)
    }

    // Creates the worker with its injected databases.
    class Factory @Inject constructor(
        private val tripsDatabase: TripsDatabase,
        private val publicTransportDatabase: PublicTransportDatabase
    ) : StorageWorkerFactory {

        /**
         * Each call builds a new worker that shares the two database instances held by the
         * factory.
         */
        override fun create(
            context: Context,
            workerParams: WorkerParameters
        ): ListenableWorker {
            return RemoveClutterWorker(tripsDatabase, publicTransportDatabase, context, workerParams)
        }
    }
}
