/*
 * Binds a single-button row. Each bind reports a timeline-shown event with the item's type and
 * upcoming flag, sets the button label, and replaces the button's click listener. The listener
 * then sends the current item's action id to the listener, so a recycled holder never reports a
 * stale id.
 */
package app.home.viewholders

import android.view.View
import android.widget.Button
import app.timeline6.TimelineSliceSingleButtonViewModel
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R.id as Ids
import kotlinx.android.extensions.LayoutContainer

class ButtonViewHolder(
    override val containerView: View,
    @JvmField val listener: ButtonClickListener?,
    @JvmField val tracker: EventTracker
) : ShapeViewHolder<TimelineSliceSingleButtonViewModel>(containerView), LayoutContainer {
    override fun bind(item: TimelineSliceSingleButtonViewModel) {
        with(item.analyticsModel) {
            tracker.onActionSelected(
                UiEvent.ActionableEvent.TimelineShown(timelineType = timelineItemType, upcoming = isUpcoming)
            )
        }
        containerView.findViewById<Button>(Ids.button).text = item.label
        // With a null listener the tap is ignored.
        containerView.findViewById<Button>(Ids.button).setOnClickListener { listener?.onButtonClicked(item.actionId) }
    }

    interface ButtonClickListener {
        fun onButtonClicked(action: TimelineSliceSingleButtonViewModel.ActionId)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
