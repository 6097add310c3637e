/*
 * Binds a transport suggestion slice to a card with a horizontal list of transports, a link and a
 * swipe-to-snooze layout. Each bind builds a fresh TransportSuggestionAdapter and horizontal
 * layout manager and hands item taps to the ItemListener. It also swaps in a new scroll listener
 * that reports a swipe when the user starts dragging. The card reports two shown events per bind,
 * one for the slice and one for the link. Opening the swipe layout closes it again and passes the
 * suggestion id to the optional SnoozeListener.
 */
package app.home.viewholders

import android.content.Context
import android.view.View
import actionable.menu.TransportSuggestionAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.timeline4.TimelineItemType
import app.timeline6.TransportSuggestionSlice
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.snooze.SnoozeSwipeRevealLayout
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.timeline_slice_horizontal_list.*
import org.joda.time.DateTime

class HorizontalListViewHolder constructor(val context: Context,
                                            override val containerView: View,
                                            val listener: ItemListener?,
                                            val tracker: EventTracker,
                                            val snoozeListener: SnoozeViewHolder.SnoozeListener? = null) : ShapeViewHolder<TransportSuggestionSlice>(containerView), LayoutContainer {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the listener added by the previous bind, so it can be removed before a new one is
     * added. Otherwise a recycled holder would keep old listeners that report swipes for slices it
     * no longer shows.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun bind(t: TransportSuggestionSlice) {
        tracker.onActionSelected(UiEvent.ActionableEvent.TimelineShown(t.analyticsModel.timelineItemType, t.analyticsModel.isUpcoming))
        link.paint.isUnderlineText = true
        val adapter = TransportSuggestionAdapter(context, t.transports, t.suggestionId, tracker)
        recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerview.adapter = adapter
        scrollListener?.let { recyclerview.removeOnScrollListener(it) }
        val newScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the start of a drag counts, so one touch gesture yields one TimelineSwiped
                // event; the settling and idle states are ignored.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        tracker.onActionSelected(UiEvent.ActionableEvent.TimelineSwiped(t.analyticsModel.timelineItemType, t.analyticsModel.isUpcoming))
                    }
                }
            }
        }
        scrollListener = newScrollListener
        recyclerview.addOnScrollListener(newScrollListener)

        link.setOnClickListener(app.isos.assistance.MultiActionClickListener(this, t, 10))

        // This second shown event uses a fixed item type for the link rather than the slice's own
        // type.
        tracker.onActionSelected(UiEvent.ActionableEvent.TimelineShown(TimelineItemType.SuggestionAddTransportItem("Show all"), t.analyticsModel.isUpcoming))
        adapter.listener = listener
        // Swiped open, the card closes again and asks when to show this suggestion again.
        containerView.findViewById<SnoozeSwipeRevealLayout>(R.id.swipeLayout)?.setSwipeListener(object : SnoozeSwipeRevealLayout.SwipeListener {
            override fun onOpened(view: SnoozeSwipeRevealLayout?) {
                view?.close(true)
                // snoozeListener defaults to null, and in that case the card just closes.
                snoozeListener?.onSnoozeSelected(t.suggestionId)
            }
            override fun onClosed(view: SnoozeSwipeRevealLayout?) {}
            override fun onSlide(view: SnoozeSwipeRevealLayout?, slideOffset: Float, state: Int) {}
        })
    }

    interface ItemListener {
        fun onItemSelected(statusCode: Int, flightNumber: String, suggestion: TransportSuggestionSlice.PublicTransport)
        fun onCoordinatesSelected(startCoordinate: CoordinateViewModel?, startAddress: String?, endCoordinate: CoordinateViewModel, endAddress: String, dateTime: DateTime)
    }
}
