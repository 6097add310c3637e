/*
 * Observable base carrying a key that is set once at construction.
 */
package observable;

import io.reactivex.Observable;

public abstract class KeyedSource<K, T> extends Observable<T> {

    public final K key;

    public KeyedSource(K key) {
        this.key = key;
    }
}
