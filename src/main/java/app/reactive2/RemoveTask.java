/*
 * Removes the given observer from its owner's task collection when that collection is not empty;
 * the size check is made while holding the owner's lock.
 */
package app.reactive2;

public class RemoveTask implements Runnable {
    public final TaskQueue owner;
    public final Observer observer;

    public RemoveTask(TaskQueue owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override public void run() {
        boolean isEmpty;

        synchronized (owner) {
            isEmpty = !(owner.tasks.size() > 0);
        }

        if (!isEmpty) owner.tasks.remove(observer);
    }
}
