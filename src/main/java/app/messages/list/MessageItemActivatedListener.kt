/*
 * Routes a row tap to the list presenter, using the row's selection key as the message id.
 */
package app.messages.list

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.OnItemActivatedListener
import com.ixsatix.travel.mobileui.messages.MessagesActivity

/**
 * A tap on a message row (outside selection mode) opens that message.
 */
class MessageItemActivatedListener(val activity: MessagesActivity) : OnItemActivatedListener<String> {
    override fun onItemActivated(item: ItemDetailsLookup.ItemDetails<String>, e: MotionEvent): Boolean {
        // A null key returns false, leaving the tap unconsumed.
        val messageId = item.selectionKey ?: return false
        activity.messagesPresenter.onMessageClicked(messageId)
        return true
    }
}
