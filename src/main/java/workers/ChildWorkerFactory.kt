package workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Creates one kind of RxWorker with its injected dependencies; DaggerWorkerFactory picks it by the
 * worker's class.
 */
interface ChildWorkerFactory {
    fun createWorker(context: Context, parameters: WorkerParameters): ListenableWorker
}
