/*
 * Runs submitted tasks on a shared ThreadPoolExecutor behind the SchedulingExecutor interface,
 * with three core threads, a maximum of five and a ten-second idle timeout. The work queue is
 * unbounded, so once three threads are busy new tasks wait in the queue instead of starting extra
 * threads.
 */
package app.scheduling

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PooledExecutor @Inject constructor() : SchedulingExecutor {
    val pool: ThreadPoolExecutor

    override fun execute(r: Runnable?) {
        // Rejects null before it reaches the pool, giving a descriptive IllegalArgumentException.
        if (r == null) throw IllegalArgumentException("Runnable to execute cannot be null")
        pool.execute(r)
    }

    class NamedThreadFactory : ThreadFactory {
        var count = 0
        @Synchronized
        override fun newThread(r: Runnable): Thread {
            // count++ yields the old value, so threads are named android_0, android_1 and so on,
            // and @Synchronized keeps each name unique when threads are created concurrently.
            return Thread(r, "android_" + count++)
        }
    }

    companion object {
        private const val MAX_POOL_SIZE = 5
        private const val CORE_POOL_SIZE = 3
        private const val KEEP_ALIVE_TIME: Long = 10
        @JvmField
        val KEEP_ALIVE_UNIT: TimeUnit = TimeUnit.SECONDS
    }

    init {
        val queue: LinkedBlockingQueue<Runnable> = LinkedBlockingQueue()
        val threadFactory: ThreadFactory = NamedThreadFactory()
        pool = ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            KEEP_ALIVE_TIME,
            KEEP_ALIVE_UNIT,
            queue,
            threadFactory
        )
    }
}
