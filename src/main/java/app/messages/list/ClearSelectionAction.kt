package app.messages.list

import com.ixsatix.travel.mobileui.messages.MessagesActivity

/**
 * Back button shown while messages are selected: clears the selection.
 */
class ClearSelectionAction(val activity: MessagesActivity) : () -> Unit {
    override fun invoke() {
        activity.selectionTracker?.clearSelection()
    }
}
