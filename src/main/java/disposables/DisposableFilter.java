package disposables;

import io.reactivex.disposables.Disposable;

/**
 * Predicate that answers true or false for a given Disposable.
 */
public interface DisposableFilter {
    boolean test(Disposable d);
}
