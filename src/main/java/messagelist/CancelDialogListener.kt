package messagelist

import android.content.DialogInterface
import com.ixsatix.travel.mobileui.messages.MessageDetailActivity

/**
 * Negative button of the detail's delete confirmation: keeps the message and closes the dialog.
 * type only tells the creating site apart.
 */
class CancelDialogListener(
    private val activity: MessageDetailActivity,
    val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
