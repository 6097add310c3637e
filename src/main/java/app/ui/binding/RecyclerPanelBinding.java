package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Both the root and detailsPanel are ConstraintLayouts, and getRoot always returns rootView.
 */
public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailsPanel;

  @NonNull
  public final View view;

  /**
   * The argument order differs from the field order because view comes before detailsPanel.
   */
  public RecyclerPanelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull View view, @NonNull ConstraintLayout detailsPanel) {
    this.rootView = rootView;
    this.view = view;
    this.detailsPanel = detailsPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
