/*
 * Calls a message detail presenter makes to render a message piece by piece, from sender and sent
 * time to labels and actions. It also covers opening the forward or reply screens.
 */
package app.messages

import app.message2.MessagePresentationModel
import app.presenter.BaseView
import org.joda.time.DateTime

interface MessageDetailView : BaseView<MessageDetailPresenter> {

    fun showMessage(message: MessagePresentationModel)

    fun hideSender()

    fun showSender(supplier: String)

    fun showSentTime(sentTime: DateTime)

    fun showTitle(title: String)

    fun showBody(body: String)

    fun showFooter(footerText: String)

    fun showLabels(labels: List<String>)

    fun showActions(message: MessagePresentationModel)

    fun openForward(messageId: String)

    fun openReply(messageModel: MessagePresentationModel)

    fun openReplyAll(messageModel: MessagePresentationModel)

    /**
     * CanReplyObserver calls this when the reply check returns Denied.
     */
    fun showReplyDenied()
}
