/*
 * Holds a FrameLayout root and a plain View used as its divider.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for a FrameLayout with a divider. */
public final class FrameDividerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Typed as View, not as a widget subclass, so only generic View calls apply to it.
     */
    @NonNull
    public final View divider;

    public FrameDividerBinding(@NonNull FrameLayout root, @NonNull View divider) {
        this.root = root;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
