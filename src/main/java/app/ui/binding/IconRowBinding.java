/*
 * Holds a ConstraintLayout root, an icon, a nested ConstraintLayout container and a label, each
 * stored from the constructor argument of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    /**
     * A second ConstraintLayout, separate from root but of the same type, so passing the two in
     * the wrong order would still compile.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView label;

    public IconRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull ConstraintLayout container, @NonNull TextView label) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
