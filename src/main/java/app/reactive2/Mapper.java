/*
 * Single-method function from one value to another, used both for value transforms and for
 * subscribe logic.
 */
package app.reactive2;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Mapper<T, R> {
    @NonNull R apply(@NonNull T t);
}
