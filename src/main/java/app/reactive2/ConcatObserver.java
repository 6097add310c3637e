/*
 * For each upstream value, maps it through the owning WeakSourceMapper's mapper to an inner Maybe
 * and subscribes a RefCountedObserver to it, so inner values reach the shared downstream observer.
 * The shared RefCounter counts the outer subscription plus one per live inner subscription. The
 * downstream observer completes only after all of them have released.
 */
package app.reactive2;

import androidx.annotation.NonNull;

public class ConcatObserver extends EmptyObserver<Object> {
    public final WeakSourceMapper owner;
    public final Maybe.RefCounter refCounter;
    public final SerialDisposable disposable;
    public final Observer observer;

    @SuppressWarnings("unchecked")
    public ConcatObserver(WeakSourceMapper owner, Maybe.RefCounter refCounter, SerialDisposable disposable, Observer observer) {
        this.owner = owner;
        this.refCounter = refCounter;
        this.disposable = disposable;
        this.observer = observer;
    }

    @Override public void onComplete() {
        refCounter.release(disposable);
    }

    @Override public void onNext(@NonNull Object t) {
        if (!owner.disposables.isDisposed()) {
            Maybe maybe = (Maybe)owner.mapper.apply(t);

            // Incremented before subscribing because an inner Maybe such as Maybe.just completes
            // inside subscribe; without this, release would take the count from 1 to 0 and
            // complete the downstream while the outer source is still active.
            refCounter.refCount.getAndIncrement();

            SerialDisposable disposable = new SerialDisposable();

            disposable.replace(
                    maybe.subscribe(
                            new RefCountedObserver(refCounter, disposable)
                    )
            );
        } else {
            // Once the owner's group is disposed, values are dropped, and this outer subscription
            // is disposed and released.
            disposable.dispose();

            refCounter.release(disposable);
        }
    }
}
