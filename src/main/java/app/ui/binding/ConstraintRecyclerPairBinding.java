/*
 * Holds a ConstraintLayout root and two RecyclerViews named only by position, firstList and
 * secondList; the constructor stores them and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for two RecyclerViews in a ConstraintLayout. */
public final class ConstraintRecyclerPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    /**
     * Order matters: the first RecyclerView argument is exposed as firstList and the second as
     * secondList.
     */
    public ConstraintRecyclerPairBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView firstList, @NonNull RecyclerView secondList) {
        this.root = root;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
