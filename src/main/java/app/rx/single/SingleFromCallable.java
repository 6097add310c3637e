package app.rx.single;

import app.rx.core.Single;
import app.rx.core.SingleObserver;
import app.rx.disposables.Disposable;
import app.rx.disposables.TrackableDisposable;
import app.utils.ViewUtils;
import scheduling2.SchedulerPlugins;

import java.util.concurrent.Callable;

/**
 * Runs the callable once per subscription and reports its result only to that subscriber. call()
 * runs the wrapped callable again directly, outside any subscription.
 */
public final class SingleFromCallable<T> extends Single<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Disposable d = ViewUtils.newDisposable();
        observer.onSubscribe(d);
        // This cast assumes ViewUtils.newDisposable() returns a TrackableDisposable. Any other
        // type throws ClassCastException here.
        TrackableDisposable tracked = (TrackableDisposable) d;
        if (!tracked.isDisposed()) {
            T value;
            try {
                value = callable.call();
            } catch (Throwable ex) {
                ViewUtils.throwIfFatal(ex);
                // Once disposed, the observer must not be signalled, so the error goes to
                // SchedulerPlugins instead.
                if (!tracked.isDisposed()) {
                    observer.onError(ex);
                } else {
                    SchedulerPlugins.onError(ex);
                }
                return;
            }
            // If disposal happens while call() runs, the result is dropped.
            if (!tracked.isDisposed()) {
                // a null result completes without a value
                if (value == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(value);
                }
            }
        }
    }

    @Override
    public T call() throws Exception {
        return callable.call();
    }
}
