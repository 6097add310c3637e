package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/** ViewBinding for a LinearLayout with an AppBarLayout, a Toolbar, a frame and an included binding. */
public final class AppBarListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Nested binding for an included layout. Its views are reached through this field, not through
     * fields of this class.
     */
    @NonNull
    public final ContentBinding includedBinding;

    /**
     * root and content are both LinearLayouts, so only argument order tells them apart. A swap
     * compiles, and getRoot would then return the inner layout.
     */
    public AppBarListBinding(@NonNull LinearLayout root,
            @NonNull AppBarLayout appBar, @NonNull LinearLayout content,
            @NonNull FrameLayout frame, @NonNull Toolbar toolbar,
            @NonNull ContentBinding includedBinding) {
        this.root = root;
        this.appBar = appBar;
        this.content = content;
        this.frame = frame;
        this.toolbar = toolbar;
        this.includedBinding = includedBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
