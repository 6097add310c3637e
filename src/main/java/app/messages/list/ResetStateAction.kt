package app.messages.list

import com.ixsatix.travel.mobileui.messages.MessagesActivity

/**
 * Delete button of the list toolbar: asks the presenter to show the delete confirmation for the
 * selected messages.
 */
class ResetStateAction(val activity: MessagesActivity) : () -> Unit {
    override fun invoke() {
        activity.messagesPresenter.refreshSelection()
    }
}
