/*
 * Holds a ConstraintLayout root and two RecyclerViews, topList and bottomList, each stored from
 * the constructor argument of the same name; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for two RecyclerViews in a ConstraintLayout */
public final class ConstraintDualRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView topList;

    @NonNull
    public final RecyclerView bottomList;

    /**
     * Arguments are stored without checks, so the caller decides which list counts as top and
     * which as bottom.
     */
    public ConstraintDualRecyclerBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView topList, @NonNull RecyclerView bottomList) {
        this.root = root;
        this.topList = topList;
        this.bottomList = bottomList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
