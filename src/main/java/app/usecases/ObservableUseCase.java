package app.usecases;

import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the use cases that emit a stream of results. The Observable built by a subclass runs on
 * the thread executor and its items are delivered on the post-execution (UI) scheduler.
 */
public abstract class ObservableUseCase<T, Params> {

    private final SchedulingExecutor threadExecutor;
    private final SchedulerProvider postExecutionThread;
    public final CompositeDisposable disposables = new CompositeDisposable();

    protected ObservableUseCase(SchedulingExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public abstract Observable<T> buildUseCaseObservable(Params params);

    /**
     * Subscribes the observer; it is kept until dispose() so the stream can be cancelled.
     */
    public void execute(DisposableObserver<? super T> observer, Params params) {
        Observable<T> observable = buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        disposables.add(observable.subscribeWith(observer));
    }

    public void execute(DisposableObserver<? super T> observer) {
        execute(observer, null);
    }

    /**
     * Cancels every running subscription; the use case can be executed again afterwards.
     */
    public void dispose() {
        disposables.clear();
    }
}
