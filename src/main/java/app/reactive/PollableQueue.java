package app.reactive;

public interface PollableQueue<T> extends SimpleQueue<T> { // A queue whose poll does not throw checked exceptions
    /**
     * Narrowing is legal because an override may throw fewer checked exceptions.
     */
    @Override
    T poll();
}
