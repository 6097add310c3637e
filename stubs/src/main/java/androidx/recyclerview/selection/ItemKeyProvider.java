// Stand-in for androidx.recyclerview:recyclerview-selection (not served): maps adapter positions to selection keys.
package androidx.recyclerview.selection;

/** Gives the key of the item at a position and the position of a key ({@code -1} when absent). */
public abstract class ItemKeyProvider<K> {
    /** Keys of every position can be looked up, not only of the rows on screen. */
    public static final int SCOPE_MAPPED = 0;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
