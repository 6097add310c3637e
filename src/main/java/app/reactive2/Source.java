/*
 * Marker interface with no methods, used as an opaque input type that is cast to its concrete
 * form; PayloadQueryMapper casts it to Tuple2.
 */
package app.reactive2;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Source<T> {}
