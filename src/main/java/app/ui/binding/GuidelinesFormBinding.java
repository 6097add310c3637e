/*
 * Maps constructor arguments onto fields whose names differ from the parameters: divider becomes
 * clickView, givenName becomes hintTextView, leftIcon becomes firstImage, rightIcon becomes
 * secondImage and surname becomes textView. Whoever edits the constructor should follow the
 * assignments, not the parameter names, to see which view each field holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GuidelinesFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView textView;

  /**
   * givenName and surname are both TextView, and leftIcon and rightIcon are both ImageView, so
   * swapping either pair at a call site compiles yet exchanges the fields.
   */
  public GuidelinesFormBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideForm,
      @NonNull View divider, @NonNull Guideline guideLeftFormStartWeak,
      @NonNull TextView givenName, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull Space guideLeftFormStart,
      @NonNull Guideline guideRightFormStart, @NonNull TextView surname,
      @NonNull Guideline guideRightFormStartWeak) {
    this.rootView = rootView;
    // The fields carry the names the holder reads: click area, hint, left and right icons, text.
    this.clickView = divider;
    this.hintTextView = givenName;
    this.firstImage = leftIcon;
    this.secondImage = rightIcon;
    this.textView = surname;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
