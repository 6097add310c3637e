/*
 * Holds a ConstraintLayout root with a primary and a secondary RecyclerView, stored from the
 * constructor in that order; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for two RecyclerViews in a ConstraintLayout */
public final class ConstraintPrimaryRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    /**
     * The first list argument becomes primaryList and the second becomes secondaryList, so
     * swapping the arguments swaps their roles without any compile error.
     */
    public ConstraintPrimaryRecyclerBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList) {
        this.root = root;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
