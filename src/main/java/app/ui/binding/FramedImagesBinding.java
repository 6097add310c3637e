/*
 * Holds a FrameLayout root, a nested FrameLayout and two ImageViews as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FramedImagesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Arguments are kept by position: the third becomes firstImage and the fourth secondImage, and
   * since both are ImageView, a swap at the call site compiles but exchanges the two fields.
   */
  public FramedImagesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull ImageView renderNthTab) {
    this.rootView = rootView;
    this.frame = frame;
    this.firstImage = image;
    this.secondImage = renderNthTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
