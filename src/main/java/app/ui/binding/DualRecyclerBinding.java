/*
 * Holds a ConstraintLayout root and two RecyclerView children, inner and outer, as final fields
 * set once in the constructor; each list is configured separately through its own field, and
 * getRoot yields the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView inner;

  @NonNull
  public final RecyclerView outer;

  public DualRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView inner,
      @NonNull RecyclerView outer) {
    this.rootView = rootView;
    this.inner = inner;
    this.outer = outer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
