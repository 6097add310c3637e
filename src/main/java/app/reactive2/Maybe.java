/*
 * Lazy stream of values: a Maybe holds a subscribe function that maps an Observer to a Disposable,
 * and nothing runs until subscribe is called. just builds a Maybe that emits one value and
 * completes synchronously. map chains a transform by wrapping each result in just and flattening
 * it through WeakSourceMapper, which holds the source only weakly. RefCounter counts the
 * subscriptions still open for one observer, and Holder is a mutable cell shared between calls.
 */
package app.reactive2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class Maybe<T> {
    @Nullable public final Mapper<Observer<T>, Disposable> onSubscribe;

    public Maybe() {
        this.onSubscribe = null;
    }

    public Maybe(@Nullable Mapper<Observer<T>, Disposable> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    @NonNull
    public static <T> Maybe<T> just(@NonNull final T value) {
        // Emits synchronously inside subscribe, so the observer has received the value and
        // completion before the Disposable is returned, and disposing that handle has no effect.
        Mapper mapper = new Mapper() {
            @NonNull @Override
            public Object apply(@NonNull Object observer) {
                ((Observer)observer).onNext(value);
                ((Observer)observer).onComplete();

                return new Disposable();
            }
        };

        return new Maybe(mapper);
    }

    @NonNull
    public <R> Maybe<R> map(@NonNull final Mapper<T, R> mapper) {
        // Each mapped value becomes a single-value Maybe, which ConcatObserver then subscribes to
        // as an inner source.
        Mapper _mapper = new Mapper() {
            @SuppressWarnings("unchecked")
            @NonNull @Override
            public Object apply(@NonNull Object t) {
                return Maybe.just(mapper.apply((T) t));
            }
        };

        Mapper mapMapper = new MapMapper(this, _mapper);
        // Only a weak reference to this Maybe is kept; if it has been collected when the mapped
        // Maybe is subscribed, that Maybe completes without emitting.
        WeakReference sourceRef = new WeakReference(this);
        // One group per map call, shared by every subscription to the returned Maybe.
        CompositeDisposable disposables = new CompositeDisposable();
        Mapper weakSourceMapper = new WeakSourceMapper(this, disposables, sourceRef, mapMapper);

        return new Maybe(weakSourceMapper);
    }

    @NonNull
    public Disposable subscribe(@NonNull Observer<T> observer) {
        // Without a subscribe function, nothing is emitted, not even completion, and a fresh
        // Disposable is returned.
        return onSubscribe != null ? onSubscribe.apply(observer) : new Disposable();
    }

    public static class RefCounter<T> {
        /**
         * Starts at 1 for the outer subscription; each inner subscription adds one and each
         * completion releases one.
         */
        public final AtomicInteger refCount = new AtomicInteger(1);
        public final Observer<T> observer;
        public final CompositeDisposable disposables;

        public RefCounter(Observer<T> observer, CompositeDisposable disposables) {
            this.observer = observer;
            this.disposables = disposables;
        }

        public void release(@NonNull Disposable disposable) {
            // Example: the outer subscription plus two inners gives 3; three releases bring it to
            // 0, and only the last one completes the observer and disposes the group.
            if (refCount.decrementAndGet() == 0) {
                observer.onComplete();
                disposables.dispose();
            } else {
                // Locks the same monitor as the group's synchronized methods, so the check and the
                // removal cannot interleave with its dispose or add.
                synchronized (disposables) {
                    // Stop tracking the finished subscription unless the whole group is already disposed.
                    if (!disposables.isDisposed()) {
                        disposables.disposables.remove(disposable);
                    }
                }
            }
        }
    }

    /**
     * Mutable cell for a value shared between invocations; DistinctMapper keeps the last emitted
     * value in it.
     */
    public static class Holder<T> {
        public T value;
    }
}
