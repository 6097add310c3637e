package app.usecases;

import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the use cases that give one result. The Single built by a subclass runs on the thread
 * executor and its result is delivered on the post-execution (UI) scheduler. Params is left
 * without nullability so subclasses may declare it nullable or not.
 */
public abstract class SingleUseCase<T, Params> {

    private final SchedulingExecutor threadExecutor;
    private final SchedulerProvider postExecutionThread;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected SingleUseCase(SchedulingExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public abstract Single<T> buildUseCaseSingle(Params params);

    /**
     * Subscribes the observer; it is kept until dispose() so the work can be cancelled.
     */
    public void execute(DisposableSingleObserver<? super T> observer, Params params) {
        Single<T> single = buildUseCaseSingle(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        disposables.add(single.subscribeWith(observer));
    }

    public void execute(DisposableSingleObserver<? super T> observer) {
        execute(observer, null);
    }

    /**
     * Cancels every pending execution; the use case can be executed again afterwards.
     */
    public void dispose() {
        disposables.clear();
    }
}
