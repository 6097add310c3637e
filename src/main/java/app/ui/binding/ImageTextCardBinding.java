/*
 * Binds an image_text_card layout: inflate builds the view tree and then delegates to bind, which
 * finds each required child by id and builds the holder with its icon, inner ConstraintLayout and
 * text. A caller that already has a view calls bind directly. The layout's root must be a
 * ConstraintLayout, since bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsatix.mcdonalds.travel.R;

public final class ImageTextCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView text;

  public ImageTextCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout subtitlePanel,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates image_text_card into parent's layout params, attaching it only when asked. */
  @NonNull
  public static ImageTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent,
    // while the add itself is left to the next step, so the view is attached at most once.
    View root = inflater.inflate(R.layout.image_text_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** A missing required child throws NullPointerException naming its id. */
  @NonNull
  public static ImageTextCardBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup fails the throw below names exactly
    // that child; for example, if icon is found but linearLayout is not, id equals
    // R.id.linearLayout and the message names it.
    int id = R.id.icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout != null) {
        id = R.id.subtitlePanel;
        LinearLayout subtitlePanel = ViewBindings.findChildViewById(rootView, id);
        if (subtitlePanel != null) {
          id = R.id.text;
          TextView text = ViewBindings.findChildViewById(rootView, id);
          if (text != null) {
            return new ImageTextCardBinding((ConstraintLayout) rootView, icon, linearLayout,
                subtitlePanel, text);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
