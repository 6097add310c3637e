/*
 * Base cancellation handle: a disposed flag plus an optional callback that runs on dispose, both
 * read and written under the instance lock.
 */
package app.reactive2;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class Disposable {
    public boolean disposed;
    @Nullable public Runnable onDispose;

    public Disposable() {
        this.disposed = false;
    }

    public Disposable(@Nullable Runnable onDispose) {
        this.disposed = false;
        this.onDispose = onDispose;
    }

    public synchronized void dispose() {
        if (onDispose != null) {
            onDispose.run();

            // Cleared after it runs so that later dispose calls skip the callback.
            onDispose = null;
        }

        this.disposed = true;
    }

    public synchronized boolean isDisposed() {
        return disposed;
    }
}
