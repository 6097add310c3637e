/*
 * Declares a createWorker method with the same signature as ListenableWorkerCreator, returning a
 * ListenableWorker for the given context and parameters.
 */
package app.worker.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ListenableWorkerFactory
{
    fun createWorker(context: Context, workerParameters: WorkerParameters): ListenableWorker
}
