/*
 * Handles the result of the action sheet shown by AddManualDialogFragment for one trip, on the
 * train path. Only RESULT_OK is acted on: it reads the "pressedButton" extra, then either starts
 * AddTrainActivity and collapses the sheet, or hands the fragment and trip id to
 * handleContactResult. All other codes and ids are ignored.
 */
package app.addmanual

import android.app.Activity
import android.content.Intent
import app.activityresult.ActivityResultListener
import com.ixsatix.travel.mobileui.addManual.train.AddTrainActivity
import com.ixsatix.travel.mobileui.views.actionsheet.ActionSheetActivity

class TrainResultListener(
    val fragment: AddManualDialogFragment,
    val tripId: String
) : ActivityResultListener {

    override fun onActivityResult(resultCode: Int, intent: Intent) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val pendingCallback = ActionSheetActivity.pendingCallback

                // A missing extra yields -1, which matches neither branch.
                val selectedItem = intent.getIntExtra("pressedButton", -1)
                when (selectedItem) {
                    15 -> {
                        val context = fragment.requireContext()
                        AddTrainActivity.start(context)
                        fragment.collapseSheet()
                    }
                    14 -> {
                        AddManualDialogFragment.handleContactResult(fragment, tripId)
                    }
                }
            }
        }
    }
}
