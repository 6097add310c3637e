package messagelist

import android.content.DialogInterface
import com.ixsatix.travel.mobileui.messages.MessagesActivity

/**
 * Negative button of the list's delete confirmation: keeps the messages and closes the dialog.
 * type only tells the creating site apart.
 */
class CancelMessagesListener(
    private val messageIds: List<String>,
    private val activity: MessagesActivity,
    val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
