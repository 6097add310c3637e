/*
 * Holds a ConstraintLayout root split into leftList and rightList RecyclerViews; the constructor
 * stores each argument under the matching name, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for a ConstraintLayout with two RecyclerViews */
public final class ConstraintSplitRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView leftList;

    @NonNull
    public final RecyclerView rightList;

    /**
     * Arguments map in order to leftList and then rightList; nothing checks that both lists are
     * children of root.
     */
    public ConstraintSplitRecyclerBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView leftList, @NonNull RecyclerView rightList) {
        this.root = root;
        this.leftList = leftList;
        this.rightList = rightList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
