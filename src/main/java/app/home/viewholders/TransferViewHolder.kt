/*
 * Renders a layover row. It logs a shown event, builds an outlined transfer icon, and sets the row
 * text and accessibility description. No click handling is attached.
 */
package app.home.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.icons.IconFactory
import app.timeline7.UiEvent
import app.timeline6.TimelineSliceLayoverViewModel
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R
import pagetransform.IntentLauncher.getColor

class TransferViewHolder(
  private val context: Context,
  val containerView: View,
  private val analyticsTracker: EventTracker
) : ShapeViewHolder<TimelineSliceLayoverViewModel>(containerView) {

  override fun bind(viewModel: TimelineSliceLayoverViewModel) {
    val model = viewModel.analyticsModel
    analyticsTracker.onActionSelected(UiEvent.ActionableEvent.TimelineShown(model.timelineItemType, model.isUpcoming))
    // If getDrawable returns null, icon stays null and setImageDrawable clears the image. The
    // timeline icon colour is passed twice, with the trip colour last.
    val icon = context.getDrawable(R.drawable.rm_icon_transfer)?.let {
      IconFactory.createOutlinedIcon(context, it, getColor(context, R.color.TimelineIconColor), getColor(context, R.color.TimelineIconColor),
          IconFactory.IconSize.MEDIUM, getColor(context, R.color.TimelineTripColor))
    }
    containerView.findViewById<ImageView>(R.id.iconView).setImageDrawable(icon)
    containerView.findViewById<TextView>(R.id.textView).text = viewModel.text
    containerView.setContentDescription(viewModel.accessibleContentDescription)
  }
}
