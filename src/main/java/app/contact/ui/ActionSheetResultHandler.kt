/*
 * Reacts to an action sheet's result by opening a call dialog on the contact card for one of two
 * addresses. Only RESULT_OK is handled, and any other result code does nothing.
 */
package app.contact.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.activityresult.ActivityResultListener
import com.ixsatix.travel.mobileui.contact.multi.ContactCardView
import com.ixsatix.travel.mobileui.views.actionsheet.ActionSheetActivity

/**
 * Utility class for when we need to wait for an [ActionSheetActivity] and doing something
 * depending on which button was pressed.
 */
class ActionSheetResultHandler(
    val contactCard: ContactCardView,
    val activity: FragmentActivity,
    val primaryAddress: String,
    val secondaryAddress: String
) : ActivityResultListener {
    override fun onActivityResult(resultCode: Int, resultData: Intent) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val pressedButtonIndex =
                    resultData.getIntExtra("pressedButton", -1)
                // Button 0 picks the primary address. Every other index, including -1 when the
                // extra is absent, picks the secondary address.
                when (pressedButtonIndex) {
                    0 -> contactCard.showCallDialog(activity, primaryAddress)
                    else -> contactCard.showCallDialog(activity, secondaryAddress)
                }
            }
        }
    }
}
