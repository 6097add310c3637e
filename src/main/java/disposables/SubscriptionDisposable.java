/*
 * Wraps a Reactive Streams Subscription as an RxJava Disposable, so that disposing cancels the
 * subscription at most once.
 */
package disposables;

import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;
import java.util.concurrent.atomic.AtomicReference;
import scheduling2.SchedulerPlugins;
import app.utils.ViewUtils;

public final class SubscriptionDisposable
        extends AtomicReference<Subscription>
        implements Disposable {

    /**
     * Passing null yields an instance that isDisposed already reports as disposed.
     */
    public SubscriptionDisposable(Subscription value) {
        super(value);
    }

    @Override
    public void dispose() {
        // The plain read skips the atomic swap once cleared; getAndSet then lets only one of
        // several concurrent dispose calls obtain the subscription and cancel it.
        if (get() != null) {
            Subscription s = getAndSet(null);
            if (s != null) {
                try {
                    s.cancel();
                } catch (Exception ex) {
                    // A failing cancel is caught and handed to these two calls rather than thrown
                    // straight out of dispose.
                    ViewUtils.throwIfFatal(ex);
                    SchedulerPlugins.onError(ex);
                }
            }
        }
    }

    /**
     * dispose clears the subscription, so an empty reference means disposed.
     */
    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
