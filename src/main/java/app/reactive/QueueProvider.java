package app.reactive;

import bp.h_2;

/**
 * Exposes an h_2 whose element type matches this provider's T.
 */
public interface QueueProvider<T> {
    h_2<T> getQueue();
}
