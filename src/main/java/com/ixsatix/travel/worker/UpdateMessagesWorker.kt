/*
 * Fetches messages as a WorkManager job, passing the stored last-update timestamp to the use case
 * and mapping the outcome to success or failure. Its factory holds the use case and the
 * preferences helper and hands both to each new worker.
 */
package com.ixsatix.travel.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import io.reactivex.Single
import javax.inject.Inject
import app.functions.GetMessagesUseCase
import app.logging.Logger2
import workers.ChildWorkerFactory

class UpdateMessagesWorker @Inject constructor(
    private val updateMessagesUseCase: GetMessagesUseCase,
    private val preferencesHelper: PreferencesHelper,
    context: Context,
    params: WorkerParameters
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        // A verbose log line marks each start of the job.
        Logger2.tree.verbose("running UpdateMessagesWorker")
        // The timestamp is read when createWork runs, not at construction, so the stored value at
        // job start is the one used.
        val messagesDateTime = preferencesHelper.getMessagesLastUpdatedTimestamp()
        return updateMessagesUseCase
            .buildUseCaseCompletable(messagesDateTime?.let(GetMessagesUseCase::Params))
            .toSingleDefault(Result.success())
            .onErrorReturnItem(Result.failure())
    }

    class UpdateMessagesWorkerFactory @Inject constructor(
        private val updateMessagesUseCase: GetMessagesUseCase,
        private val preferencesHelper: PreferencesHelper
    ) : ChildWorkerFactory {

        override fun createWorker(
            context: Context,
            parameters: WorkerParameters
        ): ListenableWorker {

            // Both dependencies pass through unchanged, and the worker gets the parameters for
            // this run.
            return UpdateMessagesWorker(updateMessagesUseCase, preferencesHelper, context, parameters)
        }
    }
}
