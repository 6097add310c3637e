/*
 * Holds a FrameLayout root and the TextView named label inside it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for a FrameLayout with a TextView. */
public final class FrameTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView label;

    /**
     * Stores the two views unchanged; getRoot returns the frame, not the label.
     */
    public FrameTextBinding(@NonNull FrameLayout root, @NonNull TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
