/*
 * Holds a panel laid out in a ConstraintLayout: a RecyclerView kept as bottomSheetRecyclerView, a
 * plain view and a nested details ConstraintLayout. bind looks up the three children in that order
 * and passes them to the constructor, whose parameter named list fills bottomSheetRecyclerView.
 * The root given to bind is cast to ConstraintLayout, so a layout with another root type fails
 * there.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsatix.mcdonalds.travel.R;

public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailsPanel;

  @NonNull
  public final View view;

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  public RecyclerPanelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull View view, @NonNull ConstraintLayout detailsPanel) {
    this.rootView = rootView;
    this.bottomSheetRecyclerView = list;
    this.view = view;
    this.detailsPanel = detailsPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds an inflated view_persistent_bottom_sheet; a missing required child throws
   * NullPointerException naming its id.
   */
  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so if the recycler and view are found but detailsPanel is
    // not, the exception names R.id.detailsPanel.
    int id = R.id.bottomSheetRecyclerView;
    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
    if (list != null) {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view != null) {
        id = R.id.detailsPanel;
        ConstraintLayout detailsPanel = ViewBindings.findChildViewById(rootView, id);
        if (detailsPanel != null) {
          return new RecyclerPanelBinding((ConstraintLayout) rootView, list, view, detailsPanel);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
