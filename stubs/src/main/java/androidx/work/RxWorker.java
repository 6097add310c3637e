// Stand-in for androidx.work:work-rxjava2 (not served at a version matching work-runtime 2.10.0): a worker whose work is an Rx Single.
package androidx.work;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Subscribes to {@link #createWork()} on the worker's background executor and completes the
 * future WorkManager waits on with the Single's result or error. Stopping or cancelling disposes it.
 */
public abstract class RxWorker extends ListenableWorker {
    private volatile Disposable disposable;

    public RxWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public abstract Single<Result> createWork();

    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            disposable = createWork()
                    .subscribeOn(Schedulers.from(getBackgroundExecutor()))
                    .subscribe(completer::set, completer::setException);
            completer.addCancellationListener(this::dispose, Runnable::run);
            return "RxWorker " + getId();
        });
    }

    @Override
    public void onStopped() {
        super.onStopped();
        dispose();
    }

    private void dispose() {
        Disposable d = disposable;
        if (d != null) {
            d.dispose();
        }
    }
}
