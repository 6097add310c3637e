/*
 * Handles the result of the action sheet shown by AddManualDialogFragment for one trip. Only
 * RESULT_OK is acted on: it reads the "pressedButton" extra, then either starts
 * AddRentalCarActivity and collapses the sheet, or hands the fragment and trip id to
 * handleContactResult. Every other result code and button id is ignored.
 */
package app.addmanual

import android.app.Activity
import android.content.Intent
import app.activityresult.ActivityResultListener
import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarActivity
import com.ixsatix.travel.mobileui.views.actionsheet.ActionSheetActivity

class RentalCarResultListener(
    val fragment: AddManualDialogFragment,
    val tripId: String
) : ActivityResultListener {

    override fun onActivityResult(resultCode: Int, intent: Intent) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val pendingCallback: ActivityResultListener? = ActionSheetActivity.pendingCallback

                // -1 is the fallback when the extra is missing, and it matches no branch, so
                // nothing happens.
                val selectedItem = intent.getIntExtra("pressedButton", -1)
                when (selectedItem) {
                    5 -> {
                        val context = fragment.requireContext()
                        AddRentalCarActivity.start(context)
                        fragment.collapseSheet()
                    }
                    // The sheet stays open here; only the rental-car branch collapses it.
                    4 -> {
                        AddManualDialogFragment.handleContactResult(fragment, tripId)
                    }
                }
            }
        }
    }
}
