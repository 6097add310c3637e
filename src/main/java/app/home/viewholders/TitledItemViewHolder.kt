/*
 * Shows an icon and a text for a trip slice action, logging a shown event with the slice's
 * analytics fields on every bind. A tap anywhere on the row calls the optional listener's
 * onTripRemoved with the trip id. No tap event is logged.
 */
package app.home.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.timeline6.TimelineSliceIconTextActionViewModel
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R
import pagetransform.setSafeClickListener as setOnClickAction

class TitledItemViewHolder(
  val containerView: View,
  private val listener: TitledItemListener?,
  private val analyticsTracker: EventTracker
) : ShapeViewHolder<TimelineSliceIconTextActionViewModel>(containerView) {

  override fun bind(viewModel: TimelineSliceIconTextActionViewModel) {
    val model = viewModel.analyticsModel
    analyticsTracker.onActionSelected(UiEvent.ActionableEvent.TripSliceActionShown(model.timelineItemType, model.isUpcoming, model.feature, model.name, model.reference))
    containerView.findViewById<ImageView>(R.id.iconImageView).setImageDrawable(viewModel.icon)
    containerView.findViewById<TextView>(R.id.titleTextView).text = viewModel.text
    containerView.setOnClickAction { listener?.onTripRemoved(viewModel.tripId) }
  }

  interface TitledItemListener {

    fun onTripRemoved(tripId: String)
  }
}
