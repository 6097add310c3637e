/*
 * Holds the views of a detail layout under a ConstraintLayout: header and footer Groups, a
 * separator, title and subtitle texts, and a CircularIconView. The constructor takes eleven views
 * but stores only seven of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.travel.mobileui.views.circularIcon.CircularIconView;

/** ViewBinding for a ConstraintLayout with header and footer Groups, two TextViews and a CircularIconView. */
public final class GroupedDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A Group sets visibility for every view it references at once, so the header views can be
     * shown or hidden together.
     */
    @NonNull
    public final Group headerGroup;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CircularIconView circularIcon;

    @NonNull
    public final TextView subtitleText;

    /**
     * Works the same way as headerGroup for the footer views.
     */
    @NonNull
    public final Group footerGroup;

    /**
     * topView, topSpace, bottomView and bottomSpace are accepted but not stored, so they can't be
     * reached through this binding. The argument order also differs from the field order, with
     * topView coming right after root.
     */
    public GroupedDetailBinding(@NonNull ConstraintLayout root, @NonNull View topView,
            @NonNull Group headerGroup, @NonNull Space topSpace,
            @NonNull View separator, @NonNull TextView titleText,
            @NonNull CircularIconView circularIcon, @NonNull TextView subtitleText,
            @NonNull View bottomView, @NonNull Group footerGroup,
            @NonNull Space bottomSpace) {
        this.root = root;
        this.headerGroup = headerGroup;
        this.separator = separator;
        this.titleText = titleText;
        this.circularIcon = circularIcon;
        this.subtitleText = subtitleText;
        this.footerGroup = footerGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
