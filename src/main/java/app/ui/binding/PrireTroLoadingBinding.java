/*
 * Gives typed, direct access to the root ConstraintLayout and the eight shape views of a loading
 * placeholder, so callers need no view lookups. The constructor only stores the views it receives.
 * getRoot returns that stored root, the top view that the ViewBinding contract exposes.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for the ground transport loading placeholder: two bars, two small dots and four circles. */
public final class PrireTroLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomRectangle;

  @NonNull
  public final View bottomSmallCircle;

  @NonNull
  public final View firstCircle;

  @NonNull
  public final View fourthCircle;

  @NonNull
  public final View secondCircle;

  @NonNull
  public final View thirdCircle;

  @NonNull
  public final View topRectangle;

  @NonNull
  public final View topSmallCircle;

  /**
   * After the root, the arguments follow the alphabetical order of the fields. Every shape
   * argument has type View, so swapping two of them still compiles but binds the wrong shape.
   */
  public PrireTroLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomRectangle,
      @NonNull View bottomSmallCircle, @NonNull View firstCircle, @NonNull View fourthCircle,
      @NonNull View secondCircle, @NonNull View thirdCircle, @NonNull View topRectangle,
      @NonNull View topSmallCircle) {
    this.rootView = rootView;
    this.bottomRectangle = bottomRectangle;
    this.bottomSmallCircle = bottomSmallCircle;
    this.firstCircle = firstCircle;
    this.fourthCircle = fourthCircle;
    this.secondCircle = secondCircle;
    this.thirdCircle = thirdCircle;
    this.topRectangle = topRectangle;
    this.topSmallCircle = topSmallCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
