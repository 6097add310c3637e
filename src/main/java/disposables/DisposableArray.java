package disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Array of disposable slots that are disposed together; a slot holding DisposableHelper.DISPOSED
 * stays disposed.
 */
public final class DisposableArray extends AtomicReferenceArray<Disposable> implements Disposable {

    /**
     * Construct an empty array.
     * @param capacity the array capacity
     */
    public DisposableArray(int capacity) {
        super(capacity);
    }

    /**
     * Atomically replace the disposable at the given index and dispose the previous one.
     * @param index the array index
     * @param next the next value that should replace the previous value
     * @return true if successful, false if the slot has been disposed
     */
    public boolean replace(int index, Disposable next) {
        // Retries until the compare-and-set wins against concurrent writers or the slot is found
        // disposed.
        for (;;) {
            Disposable current = get(index);
            if (current == DisposableHelper.DISPOSED) {
                // The incoming value is disposed rather than stored, so it is not left open in a
                // disposed array.
                next.dispose();
                return false;
            }
            if (compareAndSet(index, current, next)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    @Override
    public void dispose() {
        // A disposed slot 0 means the whole array was already disposed, so the loop is skipped.
        if (get(0) != DisposableHelper.DISPOSED) {
            int n = length();
            for (int i = 0; i < n; i++) {
                Disposable current = get(i);
                if (current != DisposableHelper.DISPOSED) {
                    // getAndSet means each previous value is disposed by only one caller.
                    current = getAndSet(i, DisposableHelper.DISPOSED);
                    if (current != DisposableHelper.DISPOSED && current != null) {
                        current.dispose();
                    }
                }
            }
        }
    }

    /**
     * The first slot holds the disposed marker once dispose has run.
     */
    @Override
    public boolean isDisposed() {
        return get(0) == DisposableHelper.DISPOSED;
    }
}
