/*
 * Actions the message list screen passes to its presenter: opening a message, managing the
 * selection, swipe start and end, bulk read, unread and delete, and retry.
 */
package app.messages

import app.presenter.BasePresenter

interface MessageListPresenter : BasePresenter {

    fun onMessageClicked(messageId: String)

    fun selectMessages(messages: List<String>)

    fun markSelectedRead()

    fun markSelectedUnread()

    fun deleteMessages(messages: List<String>)

    fun retry()

    fun onSwipeStart(messageId: String)

    fun onSwipeEnd(messageId: String)

    fun refreshSelection()

    fun unselectMessages(messages: List<String>)
}
