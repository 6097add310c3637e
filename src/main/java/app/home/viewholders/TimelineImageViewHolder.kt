/*
 * Binds a timeline image slice. Each bind sends an untappable-shown analytics event built from the
 * view model's item type and upcoming flag, then sets a click listener of kind 14 and sets the
 * branding image.
 */
package app.home.viewholders

import android.view.View
import android.widget.ImageView
import app.clicklisteners.MultiActionClickListener
import app.timeline6.TimelineSliceImageViewModel
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R

class TimelineImageViewHolder(
  val containerView: View,
  @JvmField val analyticsTracker: EventTracker
) : ShapeViewHolder<TimelineSliceImageViewModel>(containerView) {

  override fun bind(viewModel: TimelineSliceImageViewModel) {
    val model = viewModel.analyticsModel
    // The event is sent on every bind, so a recycled holder bound again reports again.
    analyticsTracker.onActionSelected(UiEvent.ActionableEvent.TimelineUntappableShown(model.timelineItemType, model.isUpcoming))
    // A new listener on each bind replaces the old one and captures the current view model.
    containerView.setOnClickListener(MultiActionClickListener(this, viewModel, 14))
    // The container is not reported to accessibility services.
    containerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    val imageView = containerView.findViewById<ImageView>(R.id.imageView)
    // Only TimelineBranding sets an image. Any other type would leave whatever the recycled view
    // last showed.
    when (viewModel.imageType) {
      TimelineSliceImageViewModel.ImageType.TimelineBranding -> imageView.setImageResource(R.drawable.timeline_branding)
    }
  }

  companion object {

    const val DEFAULT_VALUE = 0
  }
}
