/*
 * Holds typed references to the thirteen views of a badge detail layout rooted in a
 * ConstraintLayout. These are a BadgeView, an icon and title, a list, four FrameLayouts, two
 * Groups, and a second icon and text. The constructor stores each argument in the field of the
 * same name, and getRoot returns the ConstraintLayout. There is no bind method here, so callers
 * must find the views themselves and pass them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.travel.mobileui.views.badge.BadgeView;

public final class BadgeDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BadgeView badge;

    /**
     * A ConstraintLayout Group sets visibility for every view it references at once, so toggling
     * this shows or hides the primary set together.
     */
    @NonNull
    public final Group primaryGroup;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout centerFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    /**
     * Second Group, so the detail views can be shown or hidden together, apart from primaryGroup.
     */
    @NonNull
    public final Group detailGroup;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView secondText;

    public BadgeDetailBinding(@NonNull ConstraintLayout root,
            @NonNull BadgeView badge, @NonNull Group primaryGroup,
            @NonNull ImageView icon, @NonNull TextView titleText,
            @NonNull RecyclerView list, @NonNull FrameLayout leftFrame,
            @NonNull FrameLayout centerFrame, @NonNull FrameLayout rightFrame,
            @NonNull FrameLayout bottomFrame, @NonNull Group detailGroup,
            @NonNull ImageView secondIcon, @NonNull TextView secondText) {
        this.root = root;
        this.badge = badge;
        this.primaryGroup = primaryGroup;
        this.icon = icon;
        this.titleText = titleText;
        this.list = list;
        this.leftFrame = leftFrame;
        this.centerFrame = centerFrame;
        this.rightFrame = rightFrame;
        this.bottomFrame = bottomFrame;
        this.detailGroup = detailGroup;
        this.secondIcon = secondIcon;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
