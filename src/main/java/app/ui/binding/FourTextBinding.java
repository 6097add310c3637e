/*
 * Holds a ConstraintLayout root and four of the seven TextViews its constructor receives: label,
 * value, note and footer.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for a ConstraintLayout with four bound TextViews */
public final class FourTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView footerText;

    /**
     * detailText and captionText are accepted but kept in no field, so code using this binding can
     * only reach labelText, valueText, noteText and footerText.
     */
    public FourTextBinding(@NonNull ConstraintLayout root, @NonNull TextView labelText,
            @NonNull TextView valueText, @NonNull TextView noteText, @NonNull TextView detailText,
            @NonNull TextView captionText, @NonNull TextView footerText) {
        this.root = root;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
