/*
 * Holds a ConstraintLayout root with title, subtitle and price TextViews, each stored from the
 * constructor argument of the same name; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for a ConstraintLayout with three TextViews */
public final class ThreeTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    /**
     * All three texts share a type, so the compiler can't catch them passed out of the order
     * title, subtitle, price.
     */
    public ThreeTextBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView priceText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
