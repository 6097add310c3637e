package app.streams;

/*
 Интерфейсы реактивных потоков данных (Publisher, Subscriber, Subscription)
 */

public interface Publisher<T> {
    /**
     * Accepts subscribers of any supertype of T, so broader consumers fit.
     */
    void subscribe(Subscriber<? super T> subscriber);
}
