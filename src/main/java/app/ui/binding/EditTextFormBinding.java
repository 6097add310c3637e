package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.travel.mobileui.views.editText.EditTextWithListenerTracking;

/**
 * Holds a ConstraintLayout root with two ImageViews, a plain View, a TextView and an
 * EditTextWithListenerTracking.
 */
public final class EditTextFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView editText;

  @NonNull
  public final View image;

  @NonNull
  public final ImageView label;

  @NonNull
  public final TextView linearLayout;

  @NonNull
  public final EditTextWithListenerTracking rightIcon;

  /**
   * editText and label share the ImageView type, so passing them in swapped order still compiles.
   */
  public EditTextFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editText,
      @NonNull View image, @NonNull ImageView label, @NonNull TextView linearLayout,
      @NonNull EditTextWithListenerTracking rightIcon) {
    this.rootView = rootView;
    this.editText = editText;
    this.image = image;
    this.label = label;
    this.linearLayout = linearLayout;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
