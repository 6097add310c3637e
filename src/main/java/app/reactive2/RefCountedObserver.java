/*
 * Observer for one inner subscription. It forwards each value to the RefCounter's shared observer
 * and, on completion, releases its count, so the shared observer completes only after the last
 * open subscription finishes.
 */
package app.reactive2;

import androidx.annotation.NonNull;

public class RefCountedObserver implements Observer<Object> {
    public final Maybe.RefCounter refCounter;
    public final SerialDisposable disposable;

    @SuppressWarnings("unchecked")
    public RefCountedObserver(Maybe.RefCounter refCounter, SerialDisposable disposable) {
        this.refCounter = refCounter;
        this.disposable = disposable;
    }

    @Override public void onComplete() {
        refCounter.release(disposable);
    }

    @Override public void onNext(@NonNull Object t) {
        refCounter.observer.onNext(t);
    }
}
