/*
 * Runnable that disposes its owning UnsubscribeOnMapper's shared group; it is the dispose callback
 * of the Disposable that mapper returns.
 */
package app.reactive2;

public class DisposeTask implements Runnable {
    public final UnsubscribeOnMapper owner;

    public DisposeTask(UnsubscribeOnMapper owner) {
        this.owner = owner;
    }

    @Override public void run() {
        owner.disposables.dispose();
    }
}
