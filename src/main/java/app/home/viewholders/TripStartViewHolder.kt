/*
 * Binds the first slice of a trip. It logs a shown event with the trip id and upcoming flag, then
 * sets the accessibility description, a large circle icon tinted with the hotel colour and two
 * text rows. A tap logs a tapped event with the same values and asks the optional listener to open
 * that trip's detail. With no listener, only the event is logged.
 */
package app.home.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.icons.IconFactory
import app.timeline6.TimelineSliceIconTitleViewModel
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R
import pagetransform.IntentLauncher.getColor
import pagetransform.setSafeClickListener as setOnClickAction

class TripStartViewHolder(
  val containerView: View,
  private val listener: TripStartListener?,
  private val analyticsTracker: EventTracker
) : ShapeViewHolder<TimelineSliceIconTitleViewModel>(containerView) {

  override fun bind(viewModel: TimelineSliceIconTitleViewModel) {
    analyticsTracker.onActionSelected(UiEvent.ActionableEvent.TripSliceShown(viewModel.tripId, viewModel.analyticsModel.isUpcoming))
    containerView.setContentDescription(viewModel.accessibleContentDescription)
    // The context is taken from the view because this holder receives none in its constructor.
    val context = containerView.context
    val icon = IconFactory.createTintedCircleIcon(context, R.drawable.rm_icon_tripstart, getColor(context, R.color.HotelColor), IconFactory.IconSize.LARGE)
    containerView.findViewById<ImageView>(R.id.iconImageView).setImageDrawable(icon)
    containerView.findViewById<TextView>(R.id.firstRow).text = viewModel.firstRow
    containerView.findViewById<TextView>(R.id.secondRow).text = viewModel.secondRow
    containerView.setOnClickAction {
      analyticsTracker.onActionSelected(UiEvent.ActionableEvent.TripSliceTapped(viewModel.tripId, viewModel.analyticsModel.isUpcoming))
      listener?.openTripDetail(viewModel.tripId)
    }
  }

  interface TripStartListener {

    fun openTripDetail(tripId: String)
  }
}
