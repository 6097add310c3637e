/*
 * Each call builds a fresh popup anchored at the toolbar's overflow view and sends the chosen item
 * to the list presenter.
 */
package app.messages.list

import androidx.appcompat.widget.PopupMenu
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.messages.MessagesActivity
import kotlinx.android.synthetic.main.activity_messages.*

/**
 * Overflow button of the list toolbar: offers marking the selected messages read or unread.
 */
class ShowOverflowMenuAction(val activity: MessagesActivity) : () -> Unit {
    override fun invoke() {
        PopupMenu(activity, activity.overflowView).apply {
            // String resource ids double as item ids, which the click handler matches on.
            menu.add(0, R.string.Read, 0, R.string.Read)
            menu.add(0, R.string.Unread, 1, R.string.Unread)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // Anything but Read falls to Unread, the only other item.
                    R.string.Read -> activity.messagesPresenter.markSelectedRead()
                    else -> activity.messagesPresenter.markSelectedUnread()
                }
                true
            }
        }.show()
    }
}
