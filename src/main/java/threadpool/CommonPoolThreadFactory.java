/*
 * Creates daemon worker threads named CommonPool-worker-N. N comes from a counter passed in, so
 * factories that share one counter do not repeat a number.
 */
package threadpool;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;
public final class CommonPoolThreadFactory implements ThreadFactory {

    public final AtomicInteger counter;

    @Override
    public final Thread newThread(Runnable r) {
        AtomicInteger counter = this.counter;
        // incrementAndGet runs before the name is built, so with a counter starting at 0 the first
        // thread is CommonPool-worker-1.
        Thread thread = new Thread(r, Intrinsics.stringPlus("CommonPool-worker-", counter.incrementAndGet()));
        thread.setDaemon(true);
        return thread;
    }

    public CommonPoolThreadFactory(AtomicInteger counter) {
        this.counter = counter;
    }
}
