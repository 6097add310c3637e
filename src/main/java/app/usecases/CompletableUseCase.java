package app.usecases;

import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the use cases that only complete or fail. The Completable built by a subclass runs on
 * the thread executor and is observed on the post-execution (UI) scheduler.
 */
public abstract class CompletableUseCase<Params> {

    private final SchedulingExecutor threadExecutor;
    private final SchedulerProvider postExecutionThread;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected CompletableUseCase(SchedulingExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public abstract Completable buildUseCaseCompletable(Params params);

    /**
     * Subscribes the observer; it is kept until dispose() so the work can be cancelled.
     */
    public void execute(DisposableCompletableObserver observer, Params params) {
        Completable completable = buildUseCaseCompletable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        disposables.add(completable.subscribeWith(observer));
    }

    public void execute(DisposableCompletableObserver observer) {
        execute(observer, null);
    }

    /**
     * Cancels every pending execution; the use case can be executed again afterwards.
     */
    public void dispose() {
        disposables.clear();
    }
}
