/*
 * Holds a ScrollView root with a CircularIconView and a RecyclerView; getRoot returns the
 * ScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.travel.mobileui.views.circularIcon.CircularIconView;

public final class ScrollListBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final CircularIconView circularIcon;

    /**
     * A RecyclerView nested in the ScrollView; the binding only keeps the reference and sets
     * nothing about how the two scroll.
     */
    @NonNull
    public final RecyclerView list;

    public ScrollListBinding(@NonNull ScrollView root,
            @NonNull CircularIconView circularIcon, @NonNull RecyclerView list) {
        this.root = root;
        this.circularIcon = circularIcon;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
