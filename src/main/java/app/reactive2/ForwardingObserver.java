package app.reactive2;

import androidx.annotation.NonNull;

/**
 * Passes first-source items straight through. Completion is not forwarded; instead it subscribes
 * downstream to the second source.
 */
public class ForwardingObserver implements Observer<Object> {
    public final UnsubscribeOnMapper owner;
    public final Observer downstream;

    public ForwardingObserver(UnsubscribeOnMapper owner, Observer downstream) {
        this.owner = owner;
        this.downstream = downstream;
    }

    // When the first source completes, the same observer continues on the second source.
    @Override public void onComplete() {
        owner.disposables.add(
                owner.unsubscribeSource.subscribe(this.downstream)
        );
    }

    @Override public void onNext(@NonNull Object t) {
        downstream.onNext(t);
    }
}
