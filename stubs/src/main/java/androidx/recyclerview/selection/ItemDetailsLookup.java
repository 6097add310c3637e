// Stand-in for androidx.recyclerview:recyclerview-selection (not served): finds the item under a touch.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Returns the details of the item under a touch event, or null when there is none. */
public abstract class ItemDetailsLookup<K> {
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** The adapter position and selection key of one item. */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
