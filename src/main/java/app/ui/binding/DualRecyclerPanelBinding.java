/*
 * Holds a ConstraintLayout root and two RecyclerView children, contentWebView and inner, as final
 * fields set once in the constructor; getRoot returns the root for the hierarchy.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed RecyclerView, so it is filled through an adapter and layout manager just like inner.
   */
  @NonNull
  public final RecyclerView contentWebView;

  @NonNull
  public final RecyclerView inner;

  public DualRecyclerPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentWebView, @NonNull RecyclerView inner) {
    this.rootView = rootView;
    this.contentWebView = contentWebView;
    this.inner = inner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
