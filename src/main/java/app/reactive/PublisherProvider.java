package app.reactive;

import io.reactivex.Observable;

/**
 * Exposes a Observable whose element type matches this provider's T.
 */
public interface PublisherProvider<T> {
    Observable<T> getPublisher();
}
