/*
 * Binds a timed row by setting its duration text and content description, then showing or hiding
 * an action icon depending on whether the item has actions. When actions exist, each bind reports
 * a shortcut-shown event to the tracker and sets a click that passes every action, in order, to
 * the listener. The click target is chosen from a flag read once at construction: the whole row
 * when touch exploration is on, otherwise only the icon.
 */
package app.home.viewholders

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.TextView
import app.timeline6.ActionViewModel
import app.timeline6.RoundedTimeViewModel
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R.id as Ids
import kotlinx.android.extensions.LayoutContainer

class ActionItemViewHolder(
    context: Context,
    override val containerView: View,
    @JvmField val listener: ActionClickListener?,
    @JvmField val tracker: EventTracker
) : ShapeViewHolder<RoundedTimeViewModel>(containerView), LayoutContainer {

    override fun bind(item: RoundedTimeViewModel) {
        containerView.contentDescription = item.accessibleContentDescription
        containerView.findViewById<TextView>(Ids.durationTextView).text = item.durationString
        // With touch exploration on, the whole row takes the action click
        val actionClickableView = if (touchExplorationEnabled) containerView else containerView.findViewById<ImageView>(Ids.actionView)
        // With no actions the icon becomes INVISIBLE, so it keeps its layout space, and the
        // listener is cleared so a recycled row does not keep the previous item's click.
        if (item.actions.isEmpty()) {
            containerView.findViewById<ImageView>(Ids.actionView).visibility = View.INVISIBLE
            actionClickableView.setOnClickListener(null)
        } else {
            containerView.findViewById<ImageView>(Ids.actionView).visibility = View.VISIBLE
            with(item.analyticsModel) {
                // This runs on every bind, so a row that scrolls back into view reports the event
                // again.
                tracker.onActionSelected(
                    UiEvent.ActionableEvent.TimelineShortcutButtonShown(
                        timelineItemType = timelineItemType,
                        upcoming = isUpcoming,
                        timelineItemId = reference,
                        timelineFeature = name
                    )
                )
            }
            // With a null listener the click does nothing; with three actions, onActionClicked is
            // called three times in list order.
            actionClickableView.setOnClickListener { item.actions.forEach { listener?.onActionClicked(it) } }
        }
    }

    interface ActionClickListener {
        fun onActionClicked(action: ActionViewModel)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    private val touchExplorationEnabled: Boolean

    init {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Read only here, so a later change to the setting reaches only holders created
        // afterwards.
        touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled
    }
}
