/*
 * Sizes a spacer row. For view type 0 the slice must be a TimelineSliceInvisibleViewModel, or the
 * cast throws; the container's height is then set to the model's height. Other view types leave
 * the view unchanged.
 */
package app.home.viewholders

import android.view.View
import app.timeline6.TimelineSlice
import app.timeline6.TimelineSliceInvisibleViewModel

class SpacerViewHolder(
  val containerView: View,
  val viewType: Int
) : ShapeViewHolder<TimelineSlice>(containerView) {

  override fun bind(viewModel: TimelineSlice) {
    when (viewType) {
      0 -> {
        val model = viewModel as TimelineSliceInvisibleViewModel
        containerView.layoutParams?.let { it.height = model.height }
      }
    }
  }
}
