/*
 * Observer base whose onComplete does nothing, so subclasses need to implement only onNext.
 */
package app.reactive2;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class EmptyObserver<T> implements Observer<T> {
    @Override public void onComplete() {}
}
