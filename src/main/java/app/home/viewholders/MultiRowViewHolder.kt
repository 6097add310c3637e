/*
 * Binds a timeline slice into up to three text rows beside an item icon with an optional sub-icon.
 * Binding logs a shown event. Every view is set in both branches of its condition, so a reused
 * holder carries no state from its previous item. A tap on the constraint layout logs a tapped
 * event with the same analytics values and passes the application id to the optional listener.
 */
package app.home.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.icons.createItemIcon
import app.icons.createSubItemIcon
import app.timeline6.TimelineDotStyle
import app.timeline6.TimelineSliceIconViewModel
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R
import pagetransform.setSafeClickListener as setOnClickAction

class MultiRowViewHolder(
  private val context: Context,
  val containerView: View,
  private val listener: AppIconListener?,
  private val analyticsTracker: EventTracker
) : ShapeViewHolder<TimelineSliceIconViewModel>(containerView) {

  override fun bind(viewModel: TimelineSliceIconViewModel) {
    super.bind(viewModel)
    val model = viewModel.analyticsModel
    analyticsTracker.onActionSelected(UiEvent.ActionableEvent.TimelineShown(model.timelineItemType, model.isUpcoming))
    val firstRowText = viewModel.firstRow
    // A null or empty first row is hidden entirely rather than left as a blank line.
    if (firstRowText.isNullOrEmpty()) {
      containerView.findViewById<TextView>(R.id.firstRow).visibility = View.GONE
    } else {
      containerView.findViewById<TextView>(R.id.firstRow).text = firstRowText
      containerView.findViewById<TextView>(R.id.firstRow).visibility = View.VISIBLE
    }

    containerView.findViewById<TextView>(R.id.secondRow).text = viewModel.secondRow
    // The second row gets two lines only when no third row is shown. With a third row it is cut to
    // one line.
    if (viewModel.thirdRow != null) {
      containerView.findViewById<TextView>(R.id.secondRow).maxLines = 1
      containerView.findViewById<TextView>(R.id.thirdRow).visibility = View.VISIBLE
      containerView.findViewById<TextView>(R.id.thirdRow).text = viewModel.thirdRow
    } else {
      containerView.findViewById<TextView>(R.id.secondRow).maxLines = 2
      containerView.findViewById<TextView>(R.id.thirdRow).visibility = View.GONE
    }

    val icon = createItemIcon(context, viewModel.iconType, viewModel.itemType)
    containerView.findViewById<ImageView>(R.id.iconImageView).setImageDrawable(icon)
    val subItemType = viewModel.subItemType
    if (subItemType != null) {
      val subIcon = createSubItemIcon(context, if (viewModel.iconType == TimelineDotStyle.ClosedCircle) TimelineDotStyle.OpenCircle else TimelineDotStyle.ClosedCircle,
          subItemType)
      containerView.findViewById<ImageView>(R.id.subIconImageView).setImageDrawable(subIcon)
      containerView.findViewById<ImageView>(R.id.subIconImageView).visibility = View.VISIBLE
    } else {
      // INVISIBLE rather than GONE keeps the sub-icon's space in the layout when an item has no
      // sub-icon.
      containerView.findViewById<ImageView>(R.id.subIconImageView).visibility = View.INVISIBLE
    }
    // The tag holds the presentation id, while the click action below reports applicationId
    // instead.
    containerView.findViewById<ConstraintLayout>(R.id.constraintLayout).tag = viewModel.presentationId
    containerView.findViewById<ConstraintLayout>(R.id.constraintLayout).setOnClickAction {
      analyticsTracker.onActionSelected(UiEvent.ActionableEvent.TimelineTapped(model.timelineItemType, model.isUpcoming))
      listener?.onAppIconClicked(viewModel.applicationId)
    }
  }

  interface AppIconListener {

    fun onAppIconClicked(applicationId: String)
  }
}
