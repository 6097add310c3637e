/*
 * Holds typed references to the children of one inflated layout, so callers need not look them up
 * by id. The static bind looks up each child of the given root in a fixed order. It builds the
 * binding only when all five are found, and otherwise throws. getRoot hands back the root
 * FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mcdonalds.travel.R;

/** ViewBinding for action_bar_center_text: a centred title between a left and a right button. */
public final class ContentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView leftView;

    @NonNull
    public final FrameLayout leftViewContainer;

    @NonNull
    public final ImageView rightView;

    @NonNull
    public final FrameLayout rightViewContainer;

    @NonNull
    public final TextView textView;

    /**
     * The constructor does no checks, since the NonNull annotations are not enforced at run time;
     * bind is where missing children are caught.
     */
    public ContentBinding(@NonNull FrameLayout root, @NonNull ImageView leftView,
            @NonNull FrameLayout leftViewContainer, @NonNull ImageView rightView,
            @NonNull FrameLayout rightViewContainer, @NonNull TextView textView) {
        this.root = root;
        this.leftView = leftView;
        this.leftViewContainer = leftViewContainer;
        this.rightView = rightView;
        this.rightViewContainer = rightViewContainer;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** A missing required child throws NullPointerException naming its id. */
    @NonNull
    public static ContentBinding bind(@NonNull View rootView) {
        // id is set before each lookup. When one fails, the nested ifs fall straight to the throw,
        // and the message names the child that was missing. Lookups stop at the first missing
        // child.
        int id = R.id.leftView;
        ImageView leftView = ViewBindings.findChildViewById(rootView, id);
        if (leftView != null) {
            id = R.id.leftViewContainer;
            FrameLayout leftViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftViewContainer != null) {
                id = R.id.rightView;
                ImageView rightView = ViewBindings.findChildViewById(rootView, id);
                if (rightView != null) {
                    id = R.id.rightViewContainer;
                    FrameLayout rightViewContainer = ViewBindings.findChildViewById(rootView, id);
                    if (rightViewContainer != null) {
                        id = R.id.textView;
                        TextView textView = ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            // The root itself is cast to FrameLayout. A root of another type
                            // throws ClassCastException here, not the NullPointerException below.
                            return new ContentBinding((FrameLayout) rootView, leftView, leftViewContainer,
                                    rightView, rightViewContainer, textView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
