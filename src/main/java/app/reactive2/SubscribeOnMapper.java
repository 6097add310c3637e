/*
 * Subscribes to the source immediately on the calling thread, but routes every event through a
 * GuardedObserver that posts the event to the scheduler. Disposing the returned guard stops
 * further delivery and disposes the source subscription.
 */
package app.reactive2;

import androidx.annotation.NonNull;

public class SubscribeOnMapper implements Mapper {
    public final Maybe source;
    public final Scheduler scheduler;

    @SuppressWarnings("unchecked")
    public SubscribeOnMapper(Maybe source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @NonNull @Override public Object apply(@NonNull Object o) {
        Observer downstream = (Observer) o;
        SerialDisposable guard = new SerialDisposable();

        guard.replace(
                source.subscribe(new GuardedObserver(this, guard, downstream))
        );

        return guard;
    }
}
