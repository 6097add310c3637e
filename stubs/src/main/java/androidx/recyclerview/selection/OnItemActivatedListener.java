// Stand-in for androidx.recyclerview:recyclerview-selection (not served): called when an item is tapped while nothing is selected.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public interface OnItemActivatedListener<K> {
    /** Returns true when the tap was handled (it then does not reach the item's views). */
    boolean onItemActivated(ItemDetailsLookup.ItemDetails<K> item, MotionEvent e);
}
