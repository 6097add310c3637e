package app.task;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface Retryable {

    /**
     * A unit of work passed to {@link #runWith}.
     */
    interface Job<T> {

        T execute();

    }

    <T> T runWith(Job<T> job);

}
