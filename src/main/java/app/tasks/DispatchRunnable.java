/*
 * Runs one deferred action picked by kind, with first and second cast to the two inputs that
 * action needs. Kinds 0 and 1 pass the pair to FragmentStrictMode.b and to
 * SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a. Kind 2 delivers second to a
 * DisposableSingleObserver, and kind 3 reports a job finished. Kind 4 sends through a transport
 * and releases a latch. Any other kind completes a TaskCompletionSource with a Bitmap or with the
 * exception raised while producing it.
 */
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import ak.a0_2;

import android.app.job.JobParameters;
import android.graphics.Bitmap;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import bh.d_2;
import bh.f_2;

import io.reactivex.observers.DisposableSingleObserver;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import metrics.encoders.q_2;
import metrics.encoders.s_2;
import metrics.encoders.u_2;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

import wk.p_2;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind},
 * on the two captured values.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Fixed at construction; every value other than 0 to 4 takes the Bitmap branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object object, Object object2, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void run() {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            p_2 bitmapSource = (p_2)this.first;
                            TaskCompletionSource completionSource = (TaskCompletionSource)this.second;
                            Objects.requireNonNull(bitmapSource);
                            // Any Exception from d() completes the task through setException
                            // instead of escaping run; an Error is not caught here.
                            try {
                                Bitmap bitmap = bitmapSource.d();
                                completionSource.setResult(bitmap);
                                return;
                            }
                            catch (Exception exception) {
                                completionSource.setException(exception);
                                return;
                            }
                        }
                        ek.b_2 sender = (ek.b_2)this.first;
                        CountDownLatch countDownLatch = (CountDownLatch)this.second;
                        f_2<a0_2> transport = sender.g;
                        d_2 priority = d_2.HIGHEST;
                        // The latch is counted down only after the send at priority HIGHEST, so a
                        // transport that is not an s_2 throws before countDown and the latch stays
                        // unchanged.
                        if (transport instanceof s_2) {
                            q_2 prioritized = ((s_2)transport).a.e(priority);
                            u_2.a().d.a(prioritized, 1);
                            countDownLatch.countDown();
                            return;
                        }
                        throw new IllegalArgumentException("Expected instance of TransportImpl.");
                    }
                    JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService)this.first;
                    JobParameters jobParameters = (JobParameters)this.second;
                    int n2 = JobInfoSchedulerService.d;
                    // Passing false tells the job scheduler that this job does not need to be
                    // rescheduled.
                    jobInfoSchedulerService.jobFinished(jobParameters, false);
                    return;
                }
                DisposableSingleObserver callback = (DisposableSingleObserver)this.first;
                Object object = this.second;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // Delivers second as the success value on whichever thread runs this Runnable;
                // second itself is not null-checked.
                callback.onSuccess(object);
                return;
            }
            SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper)this.first,
                    (WindowLayoutInfo)this.second);
            return;
        }
        FragmentStrictMode.b((String)this.first, (Violation)this.second);
    }
}
