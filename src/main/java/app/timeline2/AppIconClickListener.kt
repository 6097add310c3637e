/*
 * Forwards app-icon taps from multi-row slices to the timeline presenter's showApplication. A
 * NoSuchElementException from that call is logged rather than rethrown, so the tap does nothing
 * further.
 */
package app.timeline2

import app.home.viewholders.MultiRowViewHolder
import app.logging.Logger2
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import java.util.NoSuchElementException

class AppIconClickListener(
    private val activity: TimelineActivity
) : MultiRowViewHolder.AppIconListener {
    override fun onAppIconClicked(applicationId: String) {
        try {
            activity.presenter.showApplication(applicationId)
        } catch (e: NoSuchElementException) {
            Logger2.errorMessage(e, "iconSliceClickListener")
        }
    }
}
