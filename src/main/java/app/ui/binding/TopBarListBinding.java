/*
 * Holds a screen made of a top bar, a content ConstraintLayout, a bottom bar and an item list
 * under a ConstraintLayout root. The constructor stores each argument under the matching name, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TopBarListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final RecyclerView itemList;

    /**
     * topBar and bottomBar are both LinearLayouts, and root and contentLayout are both
     * ConstraintLayouts, so swapped arguments would still compile.
     */
    public TopBarListBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout topBar, @NonNull ConstraintLayout contentLayout,
            @NonNull LinearLayout bottomBar, @NonNull RecyclerView itemList) {
        this.root = root;
        this.topBar = topBar;
        this.contentLayout = contentLayout;
        this.bottomBar = bottomBar;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
