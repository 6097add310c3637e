package workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Creates one kind of storage Worker with the databases it needs; DaggerWorkerFactory picks it by
 * the worker's class.
 */
interface StorageWorkerFactory {
    fun create(context: Context, workerParams: WorkerParameters): ListenableWorker
}
