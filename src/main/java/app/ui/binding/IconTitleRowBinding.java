/*
 * Holds a ConstraintLayout row with a click target, title and subtitle texts, and an icon; getRoot
 * returns the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for a ConstraintLayout with an icon and two TextViews. */
public final class IconTitleRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled from the constructor's separator argument, so the view passed as separator is what
     * callers reach as clickView.
     */
    @NonNull
    public final View clickView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitleText;

    /**
     * Arguments come in the same order as the fields, with separator landing in clickView; the two
     * TextViews share a type, so swapping them still compiles.
     */
    public IconTitleRowBinding(@NonNull ConstraintLayout root, @NonNull View separator,
            @NonNull TextView titleText, @NonNull ImageView icon,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.clickView = separator;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
