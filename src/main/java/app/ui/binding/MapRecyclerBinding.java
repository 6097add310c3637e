/*
 * Holds a ConstraintLayout root, two RecyclerViews and a MapView; the constructor receives six
 * views and keeps four of them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

/** ViewBinding for a MapView with two RecyclerViews. */
public final class MapRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    /**
     * Stored by reference only; nothing here forwards the host's lifecycle calls, which a MapView
     * needs in order to work.
     */
    @NonNull
    public final MapView mapView;

    /**
     * layout and view are accepted but not stored, so they can't be reached through this binding.
     */
    public MapRecyclerBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
            @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
            @NonNull View view, @NonNull MapView mapView) {
        this.root = root;
        this.firstList = firstList;
        this.secondList = secondList;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
