/*
 * Holds a list item laid out in a ConstraintLayout and keeps four of its children as fields: two
 * ConstraintLayout Groups, an image and a subtitle text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class GroupedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  /**
   * A ConstraintLayout Group applies a visibility change to every view listed in its referenced
   * ids, so one setVisibility call on subtitleGroup changes all of them together.
   */
  @NonNull
  public final Group subtitleGroup;

  public GroupedItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Group firstGroup, @NonNull Space guideRightFormStart, @NonNull ImageView image,
      @NonNull TextView subtitle, @NonNull View separator, @NonNull Group subtitleGroup,
      @NonNull Space subtitleGuideStart) {
    this.rootView = rootView;
    this.group = firstGroup;
    this.image = image;
    this.subtitle = subtitle;
    this.subtitleGroup = subtitleGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
