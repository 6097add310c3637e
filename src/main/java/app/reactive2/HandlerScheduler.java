/*
 * Runs tasks on a given Looper's thread by posting them through a new Handler. The returned
 * Disposable cancels a task only if it is disposed before the task runs.
 */
package app.reactive2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class HandlerScheduler implements Scheduler {
    public final Looper looper;

    public HandlerScheduler(@NonNull Looper looper) {
        this.looper = looper;
    }

    @NonNull
    public Disposable schedule(@NonNull final Runnable runnable) {
        final Disposable disposable = new Disposable();

        new Handler(looper).post(new Runnable() {
            @Override public void run() {
                // A disposed handle makes the task skip; the posted message itself stays queued
                // and still runs.
                if (!disposable.isDisposed()) runnable.run();
            }
        });

        return disposable;
    }
}
