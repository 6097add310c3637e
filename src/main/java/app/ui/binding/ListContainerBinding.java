/*
 * Holds a ConstraintLayout root, a RecyclerView and a nested ConstraintLayout container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ConstraintLayout container;

    /**
     * messageText is accepted but not stored, so that view can't be reached through this binding.
     * root and container share a type, so the compiler won't catch them passed in the wrong order.
     */
    public ListContainerBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView list, @NonNull ConstraintLayout container, @NonNull TextView messageText) {
        this.root = root;
        this.list = list;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
