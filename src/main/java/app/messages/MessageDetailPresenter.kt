/*
 * Actions the message detail screen asks of its presenter: loading, forwarding, replying, changing
 * read state and deleting.
 */
package app.messages

import app.presenter.BasePresenter

interface MessageDetailPresenter : BasePresenter {

    fun loadMessage(messageId: String)

    fun forwardMessage()

    fun replyClicked()

    fun markRead()

    fun markUnread()

    fun deleteMessage(id: String)
}
