package app.messages.list

import android.content.DialogInterface
import com.ixsatix.travel.mobileui.timeline.TimelineActivity

/**
 * Positive button of the delete confirmation: hands the trip item id to the timeline's presenter,
 * whose showError(tripItemId) deletes the item and then reloads the timeline. type only tells the
 * creating site apart; the click does the same for every value.
 */
class DeleteTripClickListener(
    private val activity: TimelineActivity,
    private val tripItemId: String,
    val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.tripsView.showError(tripItemId)
    }
}
