/*
 * Drives the message list screen. start shows the stored last-updated time, loads messages through
 * GetMessagesObserver (which fills messages and shows them), and starts a message update. stop
 * disposes all four use cases. Selection is kept here as message ids and is combined with the
 * swipe flag to decide whether bulk actions are enabled. Each bulk action disables them until the
 * selection changes again. Read, unread, click and delete results only log errors.
 */
package app.messages

import app.functions.DeleteMessagesUseCase
import app.functions.GetAllMessageIdsUseCase
import app.functions.GetMessagesUseCase
import app.functions.ReadMessagesUseCase
import app.logging.Logger2
import app.message2.MessagePresentationModel
import app.presentation.mapper.ApplicationModelMapper as MessageMapper
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import javax.inject.Inject
import io.reactivex.observers.DisposableCompletableObserver as CompletableCallback

class MessageListPresenterImpl @Inject constructor(
    val view: MessageListView,
    val getMessagesUseCase: GetAllMessageIdsUseCase,
    val updateMessagesUseCase: GetMessagesUseCase,
    val changeReadStatusUseCase: ReadMessagesUseCase,
    val deleteMessagesUseCase: DeleteMessagesUseCase,
    val messageMapper: MessageMapper,
    val preferencesHelper: PreferencesHelper
) : MessageListPresenter {

    /**
     * GetMessagesObserver replaces this whole list on each emission. onMessageClicked looks
     * messages up here, so a click before the first load finds nothing.
     */
    var messages: List<MessagePresentationModel> = emptyList()
    /**
     * Ids of the selected messages. markSelectedRead and markSelectedUnread act on them, and
     * refreshSelection shows them again.
     */
    var selectedMessages: List<String> = emptyList()
    /**
     * True while a swipe is in progress. While it is set, selection changes keep bulk actions
     * disabled.
     */
    var selectionMode = false

    override fun onSwipeStart(messageId: String) {
        selectionMode = true
    }

    override fun onSwipeEnd(messageId: String) {
        selectionMode = false
    }

    override fun selectMessages(messages: List<String>) {
        selectedMessages = messages
        // Example: two ids selected with no swipe active enables actions. The same selection
        // during a swipe, or an empty selection, disables them.
        view.setActionsEnabled(selectedMessages.isNotEmpty() && !selectionMode)
    }

    override fun refreshSelection() {
        view.showSelection(selectedMessages)
    }

    override fun unselectMessages(messages: List<String>) {
        // minus drops every occurrence of the given ids, and ids that are not in the selection are
        // ignored.
        selectedMessages = selectedMessages.minus(messages)
        view.setActionsEnabled(selectedMessages.isNotEmpty() && !selectionMode)
    }

    override fun markSelectedUnread() {
        changeReadStatusUseCase.execute(UnreadMessagesObserver(), ReadMessagesUseCase.Params(selectedMessages, false))
        view.setActionsEnabled(false)
    }

    override fun markSelectedRead() {
        changeReadStatusUseCase.execute(ReadMessagesObserver(), ReadMessagesUseCase.Params(selectedMessages, true))
        view.setActionsEnabled(false)
    }

    override fun onMessageClicked(messageId: String) {
        val message = messages.find { it.id == messageId }
        // The row is marked read in the view even when the id is missing from messages. The use
        // case runs only for a known message that is still unread, so no status change is sent for
        // one already read.
        view.markMessageRead(messageId)
        if (message != null) view.openMessage(message)
        if (message != null && !message.read) changeReadStatusUseCase.execute(ClickMessageObserver(), ReadMessagesUseCase.Params(listOf(messageId), true))
    }

    override fun deleteMessages(messages: List<String>) {
        deleteMessagesUseCase.execute(DeleteMessagesObserver(), DeleteMessagesUseCase.Params(messages))
        view.setActionsEnabled(false)
    }

    override fun retry() {
        view.showEmpty()
    }

    override fun start() {
        // The stored timestamp is read once and used both for the label and for the update window.
        // With none stored, the update gets null params. Example: a last update on the 15th gives
        // params starting on the 8th.
        val messagesLastUpdatedTimestamp = preferencesHelper.getMessagesLastUpdatedTimestamp()
        messagesLastUpdatedTimestamp?.let { view.showLastUpdated(it) }
        getMessagesUseCase.execute(GetMessagesObserver(this), null)
        // Refresh from one week before the last update
        updateMessagesUseCase.execute(UpdateMessagesObserver(), messagesLastUpdatedTimestamp?.minusWeeks(1)?.let { GetMessagesUseCase.Params(it) })
    }

    override fun stop() {
        // The loading use case exposes its disposables and is disposed only if not already
        // disposed; the other three are disposed directly.
        if (!getMessagesUseCase.disposables.isDisposed) {
            getMessagesUseCase.disposables.dispose()
        }
        updateMessagesUseCase.dispose()
        changeReadStatusUseCase.dispose()
        deleteMessagesUseCase.dispose()
    }

    /**
     * Each of the four observers below ignores completion and only logs errors. Every execute call
     * creates a new instance.
     */
    class ClickMessageObserver : CompletableCallback() {
        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            Logger2.debug("clickMessage error :$e")
        }
    }

    class DeleteMessagesObserver : CompletableCallback() {
        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            Logger2.debug("deleteMessages error: $e")
        }
    }

    class ReadMessagesObserver : CompletableCallback() {
        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            Logger2.debug("readMessagesUseCase error :$e")
        }
    }

    class UnreadMessagesObserver : CompletableCallback() {
        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            Logger2.debug("readMessagesUseCase error :$e")
        }
    }
}
