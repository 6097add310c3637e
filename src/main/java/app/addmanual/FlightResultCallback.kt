/*
 * Handles the result of the flight action sheet that AddManualDialogFragment opens. Only RESULT_OK
 * is acted on: booking a flight goes to handleContactResult with the stored URL, adding a booked
 * flight opens AddFlightActivity and collapses the sheet, and any other pressedButton value,
 * including the -1 default, does nothing.
 */
package app.addmanual

import android.app.Activity
import android.content.Intent
import app.activityresult.ActivityResultListener
import app.addmanual.AddManualDialogFragment.Companion.PRESSED_BUTTON_ADD_FLIGHT
import app.addmanual.AddManualDialogFragment.Companion.PRESSED_BUTTON_BOOK_FLIGHT
import app.addmanual.AddManualDialogFragment.Companion.handleContactResult
import com.ixsatix.travel.mobileui.addManual.flight.AddFlightActivity

class FlightResultCallback(private val fragment: AddManualDialogFragment, private val contact: String) : ActivityResultListener {
    override fun onActivityResult(code: Int, intent: Intent) {
        if (code == Activity.RESULT_OK) {
            when (intent.getIntExtra("pressedButton", -1)) {
                PRESSED_BUTTON_BOOK_FLIGHT -> {
                    handleContactResult(fragment, contact)
                }
                PRESSED_BUTTON_ADD_FLIGHT -> {
                    AddFlightActivity.start(fragment.requireContext())
                    fragment.collapseSheet()
                }
            }
        }
    }
}
