/*
 * Defers subscribing to the source until a task posted to the scheduler (cast to HandlerScheduler)
 * runs on its Looper thread. The returned group holds the task's handle and, once the task runs,
 * the source subscription, so disposing it early cancels both.
 */
package app.reactive2;

import androidx.annotation.NonNull;

public class ObserveOnMapper implements Mapper {
    public final Maybe source;
    public final Scheduler scheduler;

    @SuppressWarnings("unchecked")
    public ObserveOnMapper(Maybe source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @NonNull @Override public Object apply(@NonNull Object o) {
        Observer observer = (Observer) o;
        CompositeDisposable disposables = new CompositeDisposable();

        disposables.add(
                ((HandlerScheduler) scheduler).schedule(new SubscribeTask(this, disposables, observer))
        );

        return disposables;
    }
}
