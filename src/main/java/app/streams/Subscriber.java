package app.streams;

public interface Subscriber<T> {


    /**
     * Hands over the Subscription, the subscriber's only handle for requesting items or
     * cancelling.
     */
    void onSubscribe(Subscription subscription);

    /**
     * Handles the receipt of a new item.
     *
     * @param item the item received from the Publisher
     */
    void onNext(T item);

    /**
     * Handles notification of an error from the Publisher.
     *
     * @param throwable the error encountered during processing
     */
    void onError(Throwable throwable);

    /**
     * Handles notification of the Publisher's completion.
     */
    void onComplete();
}
