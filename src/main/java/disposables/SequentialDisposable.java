package disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one Disposable at a time; disposing marks the reference disposed through DisposableHelper.
 */
public final class SequentialDisposable
        extends AtomicReference<Disposable>
        implements Disposable {


    public SequentialDisposable() {
        super();
    }

    /**
     * Constructs a SequentialDisposable with the initial resource.
     * @param initialDisposable the initial Disposable, null allowed
     */
    public SequentialDisposable(Disposable initialDisposable) {
        // lazySet is enough here because the instance is not yet shared while it is constructed.
        lazySet(initialDisposable);
    }

    /**
     * Returns true if this container has been disposed.
     * @return true if the current value is the disposed marker
     */
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

}
