/*
 * Holds a FrameLayout root and one RecyclerView; getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for a FrameLayout with a RecyclerView. */
public final class FrameListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView list;

    /**
     * Both references are stored as given; nothing here checks that the list is inside root.
     */
    public FrameListBinding(@NonNull FrameLayout root, @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
