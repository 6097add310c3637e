package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a Space, so no child views are exposed.
 */
public final class SpaceBinding implements ViewBinding {
  @NonNull
  public final Space rootView;

  /** The same Space as rootView, under the name the holder reads. */
  @NonNull
  public final Space space;

  public SpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
    this.space = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
