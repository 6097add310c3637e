package disposables;

import disposal.Disposable;

/**
 * Predicate over a single Disposable, returning a boolean from test.
 */
public interface DisposableFilter {
    boolean test(Disposable d);
}
