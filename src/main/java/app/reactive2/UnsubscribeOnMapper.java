/*
 * Subscribes to the source first and then, through ForwardingObserver, to unsubscribeSource once
 * the source completes; both subscriptions go into one group. The returned handle disposes that
 * whole group via DisposeTask. The group is supplied by the caller, so it may be shared beyond a
 * single subscription.
 */
package app.reactive2;

import androidx.annotation.NonNull;

public class UnsubscribeOnMapper implements Mapper {
    public final CompositeDisposable disposables;
    public final Maybe source;
    public final Maybe unsubscribeSource;

    @SuppressWarnings("unchecked")
    public UnsubscribeOnMapper(CompositeDisposable disposables, Maybe source, Maybe unsubscribeSource) {
        this.disposables = disposables;
        this.source = source;
        this.unsubscribeSource = unsubscribeSource;
    }

    @NonNull @Override public Object apply(@NonNull Object o) {
        Observer observer = (Observer) o;

        disposables.add(
                source.subscribe(
                        new ForwardingObserver(this, observer)
                )
        );

        return new Disposable(new DisposeTask(this));
    }
}
