/*
 * Holds a form row under a ConstraintLayout root as final fields: two ImageViews, a plain View, a
 * TextView and an EditTextWithListenerTracking. Constructor arguments are stored by position, not
 * by parameter name, so a caller must pass them in field order: icon, divider, image, label,
 * editText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.travel.mobileui.views.editText.EditTextWithListenerTracking;

public final class EditTextFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditTextWithListenerTracking editText;

  /**
   * icon and image share the ImageView type, so swapping the second and fourth arguments still
   * compiles yet binds each field to the other view.
   */
  public EditTextFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editText,
      @NonNull View image, @NonNull ImageView label, @NonNull TextView linearLayout,
      @NonNull EditTextWithListenerTracking rightIcon) {
    this.rootView = rootView;
    // The fields carry the names the holder reads: the clear icon, the click area, the leading
    // icon, the label and the search field.
    this.icon = editText;
    this.divider = image;
    this.image = label;
    this.label = linearLayout;
    this.editText = rightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
