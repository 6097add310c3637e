// Stand-in for androidx.recyclerview:recyclerview-selection (not served): the key type of a selection.
package androidx.recyclerview.selection;

/** Names the type of the selection keys. */
public class StorageStrategy<K> {
    private final Class<K> type;

    StorageStrategy(Class<K> type) {
        this.type = type;
    }

    /** For selections keyed by String. */
    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<>(String.class);
    }
}
