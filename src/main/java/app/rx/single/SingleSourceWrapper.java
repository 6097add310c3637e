package app.rx.single;

import app.rx.core.ActionObserver;
import app.rx.core.Observable;
import app.rx.core.SingleObserver;
import app.rx.core.SingleSource;
import app.rx.disposables.Disposable;
import app.rx.observers.DeferredScalarObserver;

import disposables.DisposableHelper;

/**
 * Adapts a SingleSource into an Observable. A success value is delivered once through
 * DeferredScalarObserver, and errors pass straight through.
 */
public final class SingleSourceWrapper<T> extends Observable<T> {

    public final SingleSource<T> source;

    public SingleSourceWrapper(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ActionObserver<? super T> observer) {
        source.subscribe(new ObserverBridge<T>(observer));
    }

    public static final class ObserverBridge<T>
            extends DeferredScalarObserver<T>
            implements SingleObserver<T> {

        public Disposable upstream;

        public ObserverBridge(ActionObserver<? super T> actual) {
            super(actual);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only a d that validate accepts is stored, and only then is downstream subscribed.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                // Downstream holds this bridge, so its dispose() also reaches upstream.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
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
            // This relies on onSubscribe having already stored upstream.
            super.dispose();
            upstream.dispose();
        }
    }
}
