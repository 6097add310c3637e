/*
 * Combines the fusible queue operations with Subscription's request and cancel.
 */
package app.reactive;

import app.streams.Subscription;

public interface FusibleSubscription<T> extends FusibleQueue<T>, Subscription {
}
