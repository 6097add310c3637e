package app.reactive;

import java.util.concurrent.Callable;

/**
Represents a callable which returns a value.
*/

public interface ResultCallable<T> extends Callable<T> {
    /**
     * Declared without throws, so callers need not catch checked exceptions.
     */
    @Override
    T call();
}
