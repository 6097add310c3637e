/*
 * Background thread that acts on an AdvertisingIdClient when a wait times out. It starts itself in
 * the constructor and waits on a one-count latch for up to timeoutMillis. If the latch is not
 * released in time, or the wait is interrupted, it calls zza on the client and sets timedOut.
 */
package app.timeout;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ThreadWatchdog extends Thread {
    /**
     * Held weakly so this thread does not keep the client alive; if the client has been collected,
     * nothing is done.
     */
    public final WeakReference<AdvertisingIdClient> targetRef;
    public final long timeoutMillis;
    public final CountDownLatch startedLatch;
    /**
     * Written by this thread and not volatile, so other threads get no visibility guarantee when
     * they read it.
     */
    public boolean timedOut;

    public ThreadWatchdog(AdvertisingIdClient timeoutTarget, long timeoutMillis) {
        this.targetRef = new WeakReference<AdvertisingIdClient>(timeoutTarget);
        this.timeoutMillis = timeoutMillis;
        this.startedLatch = new CountDownLatch(1);
        this.timedOut = false;
        // Starting in the constructor means run can begin before the caller holds the reference.
        this.start();
    }

    @Override
    public final void run() {
        try {
            // The wait returns true once the latch reaches zero, for example after it is counted
            // down within 500 ms of a 1000 ms timeout, and the thread then exits without acting.
            if (this.startedLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) return;
            AdvertisingIdClient timeoutTarget = this.targetRef.get();
            if (timeoutTarget == null) return;
            timeoutTarget.zza();
            this.timedOut = true;
        } catch (InterruptedException interruptedException) {
            AdvertisingIdClient timeoutTarget = this.targetRef.get();
            if (timeoutTarget == null) return;
            timeoutTarget.zza();
            this.timedOut = true;
        }
    }
}
