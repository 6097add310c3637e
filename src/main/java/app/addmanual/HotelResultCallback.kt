/*
 * Handles the result of the hotel action sheet that AddManualDialogFragment opens. Only RESULT_OK
 * is acted on: booking a hotel goes to handleContactResult with the stored URL, adding a booked
 * hotel opens AddHotelActivity with null and collapses the sheet, and any other pressedButton
 * value, including -1, does nothing.
 */
package app.addmanual

import android.app.Activity
import android.content.Intent
import app.activityresult.ActivityResultListener
import app.addmanual.AddManualDialogFragment.Companion.PRESSED_BUTTON_ADD_HOTEL
import app.addmanual.AddManualDialogFragment.Companion.PRESSED_BUTTON_BOOK_HOTEL
import app.addmanual.AddManualDialogFragment.Companion.handleContactResult
import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelActivity

class HotelResultCallback(private val fragment: AddManualDialogFragment, private val contact: String) : ActivityResultListener {
    override fun onActivityResult(code: Int, intent: Intent) {
        if (code == Activity.RESULT_OK) {
            when (intent.getIntExtra("pressedButton", -1)) {
                PRESSED_BUTTON_BOOK_HOTEL -> {
                    handleContactResult(fragment, contact)
                }
                PRESSED_BUTTON_ADD_HOTEL -> {
                    AddHotelActivity.start(fragment.requireContext(), null)
                    fragment.collapseSheet()
                }
            }
        }
    }
}
