/*
 * Runs on the scheduler thread after ObserveOnMapper posts it. It subscribes the observer to the
 * owner's source and adds that subscription to the shared group, which disposes it at once if the
 * group is already disposed.
 */
package app.reactive2;

public class SubscribeTask implements Runnable {
    public final ObserveOnMapper owner;
    public final CompositeDisposable disposables;
    public final Observer observer;

    public SubscribeTask(ObserveOnMapper owner, CompositeDisposable disposables, Observer observer) {
        this.owner = owner;
        this.disposables = disposables;
        this.observer = observer;
    }

    @Override public void run() {
        disposables.add(owner.source.subscribe(observer));
    }
}
