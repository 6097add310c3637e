/*
 * Holds a RelativeLayout root and exposes its TextView child as the text field; getRoot returns
 * the relative layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Arguments are matched by position; text is the seventh argument, after two FrameLayouts and
   * two ImageViews, so reordering the list changes which view becomes text.
   */
  public RelativeTextBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout button,
      @NonNull ImageView icon, @NonNull FrameLayout label, @NonNull ImageView message,
      @NonNull FrameLayout progress, @NonNull TextView text, @NonNull View view) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
