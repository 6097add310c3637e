package app.reactive;

import bp.p_2;

/**
 * Exposes a p_2 whose element type matches this provider's T.
 */
public interface PublisherProvider<T> {
    p_2<T> getPublisher();
}
