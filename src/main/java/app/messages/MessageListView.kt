/*
 * Rendering and navigation calls the message list presenter makes: messages, last update time, the
 * empty state, selection, bulk action enablement and opening a message.
 */
package app.messages

import app.message2.MessagePresentationModel
import app.presenter.BaseView
import org.joda.time.DateTime

interface MessageListView : BaseView<MessageListPresenter> {

    fun showMessages(messages: List<MessagePresentationModel>)

    fun showLastUpdated(messagesLastUpdated: DateTime)

    fun showEmpty()

    fun setActionsEnabled(enabled: Boolean)

    fun openMessage(message: MessagePresentationModel)

    fun showSelection(selection: List<String>)

    fun markMessageRead(messageId: String)
}
