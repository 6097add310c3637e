package app.streams;

/**
 * Handle the subscriber uses to ask for items or stop them.
 */
public interface Subscription {
    /**
     * Requests the Publisher to send the specified number of items.
     *
     * @param n the number of items to request
     */
    void request(long n);

    /**
     * Cancels the subscription and related resources on the Publisher.
     */
    void cancel();
}
