/*
 * Adapts a MaybeSource into an Observable. Each subscriber gets an ObserverBridge that subscribes
 * to the source. The bridge turns a success into one onNext followed by onComplete, an empty
 * completion into onComplete alone, and an error into onError. The bridge is also the Disposable
 * handed downstream, so disposing it cancels both its own state and the upstream.
 */
package app.rx.single;

import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.DeferredScalarDisposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleSourceWrapper<T> extends Observable<T> {

    public final MaybeSource<T> source;

    public SingleSourceWrapper(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ObserverBridge<T>(observer));
    }

    public static final class ObserverBridge<T>
            extends DeferredScalarDisposable<T>
            implements MaybeObserver<T> {

        public Disposable upstream;

        public ObserverBridge(Observer<? super T> actual) {
            super(actual);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe once upstream is set, so
            // downstream.onSubscribe runs at most once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // complete emits the value and then completes, unless the bridge has already been
            // disposed or finished.
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void onComplete() {
            // completes only if none of the 0x36 state bits is set
            if ((get() & 0x36) == 0) {
                lazySet(2);
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            super.dispose();
            // Runs after this bridge is marked disposed. It relies on onSubscribe having already
            // set upstream.
            upstream.dispose();
        }
    }
}
