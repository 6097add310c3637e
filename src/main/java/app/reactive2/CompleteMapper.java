/*
 * Subscribe function that completes the observer at once, without emitting any value, and returns
 * a fresh Disposable that is tied to nothing.
 */
package app.reactive2;

import androidx.annotation.NonNull;

public class CompleteMapper implements Mapper {
    @NonNull @Override public Object apply(@NonNull Object observer) {
        ((Observer)observer).onComplete();

        return new Disposable();
    }
}
