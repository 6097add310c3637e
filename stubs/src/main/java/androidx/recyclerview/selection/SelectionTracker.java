// Stand-in for androidx.recyclerview:recyclerview-selection (not served): tracks the selected items of a RecyclerView.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A long press selects the item under it; while anything is selected a tap toggles the item,
 * otherwise a tap goes to the OnItemActivatedListener. A tap that a view of the row takes itself (a
 * button on the row, its own listener) is only observed. Each change of an item's state rebinds
 * its row (notifyItemChanged with a payload) and tells the observers.
 */
public class SelectionTracker<K> {
    /** Payload of the notifyItemChanged calls made for selection changes. */
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    private final Set<K> selection = new LinkedHashSet<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final RecyclerView.Adapter<?> adapter;
    private final ItemKeyProvider<K> keyProvider;
    private final SelectionPredicate<K> predicate;

    SelectionTracker(RecyclerView.Adapter<?> adapter, ItemKeyProvider<K> keyProvider, SelectionPredicate<K> predicate) {
        this.adapter = adapter;
        this.keyProvider = keyProvider;
        this.predicate = predicate;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                onDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                if (!SELECTION_CHANGED_MARKER.equals(payload)) {
                    onDataSetChanged();
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onDataSetChanged();
            }
        });
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    /** Returns true when any item changed state. */
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            changed |= setState(key, selected);
        }
        if (changed) {
            notifySelectionChanged();
        }
        return changed;
    }

    /** Returns true when anything was selected. */
    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        for (K key : new ArrayList<>(selection)) {
            setState(key, false);
        }
        notifySelectionChanged();
        return true;
    }

    private boolean setState(K key, boolean selected) {
        if (key == null || selection.contains(key) == selected || !predicate.canSetStateForKey(key, selected)) {
            return false;
        }
        if (selected && !predicate.canSelectMultiple()) {
            for (K other : new ArrayList<>(selection)) {
                setState(other, false);
            }
        }
        if (selected) {
            selection.add(key);
        } else {
            selection.remove(key);
        }
        int position = keyProvider.getPosition(key);
        if (position >= 0) {
            adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
        }
        return true;
    }

    private void toggle(K key) {
        if (setState(key, !selection.contains(key))) {
            notifySelectionChanged();
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }

    /** Drops the keys that are no longer in the adapter, then tells the observers to refresh. */
    private void onDataSetChanged() {
        boolean changed = false;
        for (Iterator<K> it = selection.iterator(); it.hasNext(); ) {
            if (keyProvider.getPosition(it.next()) < 0) {
                it.remove();
                changed = true;
            }
        }
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionRefresh();
        }
        if (changed) {
            notifySelectionChanged();
        }
    }

    /** Told about selection changes; every method does nothing by default. */
    public abstract static class SelectionObserver<K> {
        public void onSelectionRefresh() {
        }

        public void onSelectionChanged() {
        }
    }

    /** Decides which items may be selected. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();
        private OnItemActivatedListener<K> activatedListener;

        /** The adapter must already be set on the RecyclerView. */
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder<K> withOnItemActivatedListener(OnItemActivatedListener<K> listener) {
            this.activatedListener = listener;
            return this;
        }

        public SelectionTracker<K> build() {
            final SelectionTracker<K> tracker = new SelectionTracker<>(recyclerView.getAdapter(), keyProvider, predicate);
            final boolean[] handled = {false};
            final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public void onLongPress(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> item = detailsLookup.getItemDetails(e);
                            if (item != null && item.getSelectionKey() != null && !tracker.isSelected(item.getSelectionKey())) {
                                tracker.toggle(item.getSelectionKey());
                                handled[0] = true;
                            }
                        }

                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> item = detailsLookup.getItemDetails(e);
                            if (item == null || item.getSelectionKey() == null) {
                                return false;
                            }
                            View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
                            if (row != null && takenByView(row, e.getX() - row.getLeft(), e.getY() - row.getTop())) {
                                return false; // a view of the row (a button) takes the tap: its own listener runs
                            }
                            if (tracker.hasSelection()) {
                                tracker.toggle(item.getSelectionKey());
                                return true;
                            }
                            return activatedListener != null && activatedListener.onItemActivated(item, e);
                        }
                    });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        handled[0] = false;
                    }
                    boolean consumed = detector.onTouchEvent(e);
                    // After a long press selected an item, its release does not click the row.
                    return consumed || (handled[0] && e.getActionMasked() == MotionEvent.ACTION_UP);
                }
            });
            return tracker;
        }

        /**
         * Whether the topmost view under (x, y) within the view, or one around it, takes a tap itself; a view
         * drawn over others hides them (a closed message row's main view, the actions behind it).
         */
        private static boolean takenByView(View view, float x, float y) {
            if (!(view instanceof ViewGroup)) {
                return false;
            }
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft(), cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    return child.isClickable() || takenByView(child, cx, cy);
                }
            }
            return false;
        }
    }
}
