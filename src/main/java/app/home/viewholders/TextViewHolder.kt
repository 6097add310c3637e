/*
 * Shows the label of an empty-history timeline entry in one text view and reports a TimelineShown
 * event on each bind, so a rebound or recycled holder reports again.
 */
package app.home.viewholders

import android.view.View
import app.timeline6.EmptyHistoryTimelineViewModel
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.timeline_slice_text.*

class TextViewHolder(override val containerView: View,
                     val tracker: EventTracker)
    : ShapeViewHolder<EmptyHistoryTimelineViewModel>(containerView), LayoutContainer {

    override fun bind(t: EmptyHistoryTimelineViewModel) {
        tracker.onActionSelected(UiEvent.ActionableEvent.TimelineShown(t.analyticsModel.timelineItemType, t.analyticsModel.isUpcoming))
        textView.text = t.label
    }
}
