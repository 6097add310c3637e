/*
 * Minimal queue contract that FusibleQueue and PollableQueue both extend.
 */
package app.reactive;

public interface SimpleQueue<T> { // Basic queue interface
    boolean offer(T element);
    T poll() throws Exception;
    boolean isEmpty();
    void clear();
}
