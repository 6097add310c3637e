package messagelist

import android.content.DialogInterface
import com.ixsatix.travel.mobileui.messages.MessageDetailActivity
import com.ixsatix.travel.mobileui.messages.MessagesActivity

/**
 * Positive button of the delete confirmation: deletes the given messages, through the list
 * presenter on the list screen or the detail presenter on the detail screen. type only tells the
 * creating site apart.
 */
class DeleteDialogListener private constructor(
    private val listActivity: MessagesActivity?,
    private val detailActivity: MessageDetailActivity?,
    private val messageIds: List<String>,
    val type: Int
) : DialogInterface.OnClickListener {

    constructor(activity: MessagesActivity, messageIds: List<String>, type: Int) :
            this(activity, null, messageIds, type)

    constructor(activity: MessageDetailActivity, messageId: String, type: Int) :
            this(null, activity, listOf(messageId), type)

    override fun onClick(dialog: DialogInterface, which: Int) {
        listActivity?.let {
            it.messagesPresenter.deleteMessages(messageIds)
            it.selectionTracker?.clearSelection()
        }
        detailActivity?.let { activity -> messageIds.forEach { activity.messageDetailPresenter.deleteMessage(it) } }
    }
}
