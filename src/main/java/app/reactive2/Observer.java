/*
 * Receives values through onNext and a final signal through onComplete; the interface declares no
 * error callback.
 */
package app.reactive2;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Observer<T> {
    void onComplete();

    void onNext(@NonNull T t);
}
