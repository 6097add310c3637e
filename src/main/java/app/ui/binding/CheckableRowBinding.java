/*
 * Holds the views of a checkable row under a ConstraintLayout root: a CheckBox, a click target,
 * and title and subtitle texts. The constructor stores five of its six arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for a ConstraintLayout containing a CheckBox and two TextViews. */
public final class CheckableRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Filled from the constructor's separator argument, so the view passed as separator is the one
     * exposed as the click target.
     */
    @NonNull
    public final View clickView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * bottomSpace is accepted but not stored, so that Space can't be reached through this binding.
     */
    public CheckableRowBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
            @NonNull View separator, @NonNull TextView subtitleText, @NonNull Space bottomSpace,
            @NonNull TextView titleText) {
        this.root = root;
        this.checkBox = checkBox;
        this.clickView = separator;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
