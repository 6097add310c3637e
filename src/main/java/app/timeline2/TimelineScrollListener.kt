/*
 * Opens a slice's presentation URL as the timeline scrolls. Once the list cannot scroll further
 * down, it uses the last completely visible slice, and otherwise the first completely visible one.
 * Nothing happens when there is no slice at that position or the slice has no presentationId.
 */
package app.timeline2

import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.travel.mobileui.timeline.TimelineActivity

class TimelineScrollListener(
    private val activity: TimelineActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // canScrollVertically(1) returns false when the list cannot move further toward its end.
        if (!recyclerView.canScrollVertically(1)) {
            // A NO_POSITION result of -1 makes getOrNull return null, so no URL is opened.
            val lastCompletelyVisibleItemPosition = activity.layoutManager.findLastCompletelyVisibleItemPosition()
            val timelineSlice = activity.adapter.slices.getOrNull(lastCompletelyVisibleItemPosition)
            val presentationId = timelineSlice?.presentationId
            if (presentationId != null) {
                activity.presenter.openUrl(presentationId)
            }
        } else {
            val topVisibleItemPosition = activity.layoutManager.findFirstCompletelyVisibleItemPosition()
            val timelineSlice = activity.adapter.slices.getOrNull(topVisibleItemPosition)
            val presentationId = timelineSlice?.presentationId
            if (presentationId != null) {
                activity.presenter.openUrl(presentationId)
            }
        }
    }

}
