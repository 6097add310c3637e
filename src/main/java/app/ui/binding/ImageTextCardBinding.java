package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the root, icon and text, plus a ConstraintLayout held in the field linearLayout.
 */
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
    // linearLayout is typed ConstraintLayout, so only ConstraintLayout APIs apply to it.
    this.linearLayout = linearLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
