/*
 * A Closeable whose close() does nothing; INSTANCE is one shared copy.
 */
package app.io;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    /** No-op, intentionally. */
    @Override public final void close() {}

    public static final NoOpCloseable INSTANCE = new NoOpCloseable();
}
