/*
 * Holds a FrameLayout root and its RecyclerView child; the root is exposed twice, as rootView and
 * frame, which always refer to one object, so a change made through either shows in both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  /** The same frame as rootView, under the name the holder reads. */
  @NonNull
  public final FrameLayout frame;

  public FrameRecyclerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
    this.frame = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
