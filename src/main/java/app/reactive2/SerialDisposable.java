/*
 * Wraps one current inner Disposable. Disposing it disposes both the wrapper and the current inner
 * handle. A replace after disposal disposes the new handle at once instead of storing it.
 */
package app.reactive2;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SerialDisposable extends Disposable {
    public Disposable current;

    @Override public synchronized void dispose() {
        // Captured first because current is cleared below, yet the old inner handle must still be
        // disposed.
        Disposable toDispose = current;

        if (!isDisposed()) {
            super.dispose();

            current = null;
        }

        if (toDispose != null) toDispose.dispose();
    }

    public synchronized void replace(@NonNull Disposable disposable) {
        if (!isDisposed()) {
            // The previous handle is overwritten without being disposed.
            current = disposable;
        } else {
            disposable.dispose();
        }
    }
}
