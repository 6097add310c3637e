/*
 * Binds a ZentaRel tip to a card tinted with the color of its related timeline item and shows the
 * tip's text. Only when the tip has an action does the card show a chevron and get a click
 * listener on the click view.
 */
package app.home.viewholders

import android.content.Context
import android.view.View
import app.clicklisteners.MultiActionClickListener
import pagetransform.getColorRes as getColorCompat
import app.icons.getItemColor
import app.timeline6.ZentaRelViewModel
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.timeline_slice_contextual_tip.*
import kotlinx.android.synthetic.main.timeline_slice_contextual_tip.view.*

class TextChevronViewHolder(val context: Context,
                            override val containerView: View,
                            val listener: ChevronClickListener?,
                            val tracker: EventTracker)
    : ShapeViewHolder<ZentaRelViewModel>(containerView), LayoutContainer {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bind(t: ZentaRelViewModel) {
        tracker.onActionSelected(UiEvent.ActionableEvent.ZentaRelShown(t.analyticsModel.timelineItemType, t.analyticsTitle, t.analyticsModel.isUpcoming))

        // The same color drives both the background shape and the triangle tint, so the two always
        // match.
        val color = context.getColorCompat(getItemColor(t.relatedTimelineItemType))
        applyShape2(containerView.backgroundView, t.flagged, color)
        triangleView.setColorFilter(color)

        textView.text = t.text

        if (t.action != null) {
            imageViewChevron.visibility = View.VISIBLE
            containerView.clickView.setOnClickListener(MultiActionClickListener(this, t, 13))
        } else {
            imageViewChevron.visibility = View.GONE
            // Clearing the listener does not reset the clickable flag that an earlier listener
            // set, so it is turned off explicitly for recycled views.
            containerView.clickView.setOnClickListener(null)
            containerView.clickView.isClickable = false
        }
    }

    interface ChevronClickListener {
        fun onChevronClick(action: ZentaRelViewModel.ZentaRelAction)
    }
}
