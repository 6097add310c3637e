package app.messages.list

import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.messages.MessagesActivity
import com.ixsatix.travel.mobileui.messages.model.MessageViewModel

/**
 * Row actions of the message list, passed on to the list presenter. The swipe actions work on the
 * one message of the row.
 */
class MessageActionListener(val activity: MessagesActivity) : MessageAdapter.MessageActionListener {

    override fun onItemClicked(message: MessageViewModel) {
        activity.messagesPresenter.onMessageClicked(message.id)
    }

    /**
     * Asks for confirmation first, as the toolbar delete does.
     */
    override fun onDeleteClicked(message: MessageViewModel) {
        activity.analyticsRepo.track(UiEvent.ExtraState.SwipeDeleteTapped(message.id, message.supplier))
        activity.showSelection(listOf(message.id))
    }

    /** The row of a read message offers "Unread". */
    override fun onReadToggled(message: MessageViewModel) {
        activity.analyticsRepo.track(UiEvent.ExtraState.SwipeUnReadTapped(message.id, message.supplier))
        activity.messagesPresenter.selectMessages(listOf(message.id))
        activity.messagesPresenter.markSelectedUnread()
    }

    /** The adapter never reports it; nothing to do. */
    override fun onLabelSelected(message: MessageViewModel) {
    }

    /** The row of an unread message offers "Read". */
    override fun onUnreadClicked(message: MessageViewModel) {
        activity.analyticsRepo.track(UiEvent.ExtraState.SwipeReadTapped(message.id, message.supplier))
        activity.messagesPresenter.selectMessages(listOf(message.id))
        activity.messagesPresenter.markSelectedRead()
    }

    /** The ids now selected in the list. */
    override fun onLabelsChanged(labels: List<String>) {
        activity.messagesPresenter.selectMessages(labels)
    }
}
