/*
 * Reposts each onNext and onComplete from the source as a task on the outer mapper's scheduler,
 * which must be a HandlerScheduler. The event is dropped if the guard has been disposed by the
 * time the posted task runs.
 */
package app.reactive2;

import androidx.annotation.NonNull;

public class GuardedObserver implements Observer<Object> {
    public final SubscribeOnMapper outer;
    public final SerialDisposable guard;
    public final Observer downstream;

    public GuardedObserver(SubscribeOnMapper outer, SerialDisposable guard, Observer downstream) {
        this.outer = outer;
        this.guard = guard;
        this.downstream = downstream;
    }

    @Override public void onComplete() {
        ((HandlerScheduler) outer.scheduler).schedule(new Runnable() {
            @Override public void run() {
                // Checked when the task runs, not when it is posted, so disposing between posting
                // and running still suppresses the call.
                if (!guard.isDisposed()) {
                    downstream.onComplete();
                }
            }
        });
    }

    @Override public void onNext(final @NonNull Object t) {
        ((HandlerScheduler) outer.scheduler).schedule(new Runnable() {
            @Override public void run() {
                if (!guard.isDisposed()) {
                    downstream.onNext(t);
                }
            }
        });
    }
}
