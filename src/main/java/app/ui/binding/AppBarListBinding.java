/*
 * Holds typed references to an app bar screen's views and can build them from an inflated view
 * tree. bind looks up each required child by id in a fixed order. It then casts the root to
 * LinearLayout and binds the included toolbar view through ContentBinding.bind. The constructor
 * only stores what it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixsatix.mcdonalds.travel.R;

/** ViewBinding for a LinearLayout with an AppBarLayout, a Toolbar, a frame and an included binding. */
public final class AppBarListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Same object as root when created through bind, because bind passes the root LinearLayout for
     * both.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Nested binding for the included layout found under the toolbarView id.
     */
    @NonNull
    public final ContentBinding toolbarView;

    public AppBarListBinding(@NonNull LinearLayout root,
            @NonNull AppBarLayout appBar, @NonNull LinearLayout content,
            @NonNull FrameLayout frame, @NonNull Toolbar toolbar,
            @NonNull ContentBinding includedBinding) {
        this.root = root;
        this.appBar = appBar;
        this.content = content;
        this.contentContainer = frame;
        this.toolbar = toolbar;
        this.toolbarView = includedBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Binds an inflated fragment_base; the root LinearLayout also stands for content. A missing
     * required child throws NullPointerException naming its id.
     */
    @NonNull
    public static AppBarListBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup returns null the
        // final exception names the first missing view. For example, with appBar present and
        // contentContainer absent, the message names contentContainer and the later ids are never
        // searched.
        int id = R.id.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.contentContainer;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.toolbarView;
                    View toolbarView = ViewBindings.findChildViewById(rootView, id);
                    if (toolbarView != null) {
                        // Throws ClassCastException if rootView is not a LinearLayout, and only
                        // after all four children were found.
                        LinearLayout root = (LinearLayout) rootView;
                        // root is passed twice, filling both the root and the content fields.
                        return new AppBarListBinding(root, appBar, root, contentContainer, toolbar,
                                ContentBinding.bind(toolbarView));
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
