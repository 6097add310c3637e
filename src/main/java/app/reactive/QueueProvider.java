package app.reactive;

import io.reactivex.Flowable;

/**
 * Exposes an Flowable whose element type matches this provider's T.
 */
public interface QueueProvider<T> {
    Flowable<T> getQueue();
}
