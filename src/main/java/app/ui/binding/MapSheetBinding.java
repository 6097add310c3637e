/*
 * Holds the views of a map screen with a bottom sheet. These are a ConstraintLayout root, a
 * CircularIconView, a PersistentBottomSheet, two RecyclerViews, a MapView, a PillBar, a Group and
 * a separator View. The constructor stores each of its nine arguments under the matching name, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.travel.mobileui.views.circularIcon.CircularIconView;
import com.ixsatix.travel.mobileui.views.persistentBottomSheet.PersistentBottomSheet;
import com.ixsatix.travel.mobileui.views.pillBar.PillBar;
import com.google.android.gms.maps.MapView;

public final class MapSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CircularIconView circularIcon;

    @NonNull
    public final PersistentBottomSheet bottomSheet;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    /**
     * Stored by reference only; nothing here forwards the lifecycle calls a MapView needs.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final PillBar pillBar;

    /**
     * A Group sets visibility for every view it references at once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final View separator;

    /**
     * Argument order matches field order; the two RecyclerViews share a type, so swapping them
     * still compiles.
     */
    public MapSheetBinding(@NonNull ConstraintLayout root, @NonNull CircularIconView circularIcon,
            @NonNull PersistentBottomSheet bottomSheet,
            @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
            @NonNull MapView mapView, @NonNull PillBar pillBar, @NonNull Group group,
            @NonNull View separator) {
        this.root = root;
        this.circularIcon = circularIcon;
        this.bottomSheet = bottomSheet;
        this.firstList = firstList;
        this.secondList = secondList;
        this.mapView = mapView;
        this.pillBar = pillBar;
        this.group = group;
        this.separator = separator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
