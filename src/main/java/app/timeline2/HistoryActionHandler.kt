/*
 * Handles clicks on single-button slices. Only ShowMoreHistory acts: it sets the presenter's trip
 * filter to FullHistory and then reloads. Every other action id is ignored.
 */
package app.timeline2

import app.home.viewholders.ButtonViewHolder
import app.tasks2.TripListType
import app.timeline6.TimelineSliceSingleButtonViewModel
import com.ixsatix.travel.mobileui.timeline.TimelineActivity

class HistoryActionHandler(
    private val activity: TimelineActivity
) : ButtonViewHolder.ButtonClickListener {
    override fun onButtonClicked(actionId: TimelineSliceSingleButtonViewModel.ActionId) {
        when (actionId) {
            TimelineSliceSingleButtonViewModel.ActionId.ShowMoreHistory -> {
                activity.presenter.setTripFilter(TripListType.FullHistory)
                activity.presenter.reload()
            }
            else -> {
            }
        }
    }

}
