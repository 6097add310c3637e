/*
 * Holds a LinearLayout row with an ImageView icon and a TextView label; the constructor stores the
 * three views, and getRoot returns the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for a LinearLayout with an ImageView and TextView label. */
public final class IconLabelRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * Argument order is root, icon, label; nothing checks that icon and label sit inside root.
     */
    public IconLabelRowBinding(@NonNull LinearLayout root,
            @NonNull ImageView icon, @NonNull TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
