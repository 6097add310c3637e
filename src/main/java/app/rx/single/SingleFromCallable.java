/*
 * Turns a Callable into a Maybe. Each subscription runs the callable once on the subscribing
 * thread. The result is delivered as success, a null result as completion, and a thrown exception
 * as onError. The class also implements Callable, so the wrapped callable can be run directly.
 */
package app.rx.single;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import app.utils.ViewUtils;
import scheduling2.SchedulerPlugins;

import java.util.concurrent.Callable;

public final class SingleFromCallable<T> extends Maybe<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // The empty Disposable handed to the observer is the only cancel signal. It is checked
        // before the call, after a failure and before delivery.
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        Disposable tracked = d;
        if (!tracked.isDisposed()) {
            T value;
            try {
                value = callable.call();
            } catch (Throwable ex) {
                // Errors that throwIfFatal classes as fatal leave here and never reach the
                // observer.
                ViewUtils.throwIfFatal(ex);
                if (!tracked.isDisposed()) {
                    observer.onError(ex);
                } else {
                    // Once disposed, the observer must not get events, so the error goes to the
                    // global plugin handler instead.
                    SchedulerPlugins.onError(ex);
                }
                return;
            }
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
        // Runs the callable again with no disposal check, and a null result is returned as is.
        return callable.call();
    }
}
