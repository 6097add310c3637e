/*
 * Handles each emitted list of messages for the list presenter. It filters the list, maps it to
 * presentation models, stores it on the presenter and shows it, together with the last-updated
 * time when one is stored.
 */
package app.messages

import app.logging.Logger2
import message.MessageApplicationModel
import org.joda.time.DateTime
import io.reactivex.observers.DisposableObserver as ObservableCallback

class GetMessagesObserver(private val presenter: MessageListPresenterImpl) : ObservableCallback<List<MessageApplicationModel>>() {

    override fun onNext(result: List<MessageApplicationModel>) {
        // Keep messages that are already visible and not older than a year
        presenter.messages = result.filter {
            // Example, run now: a message visible from 13 months ago is dropped, one from 2 months
            // ago is kept, and one visible from tomorrow stays hidden until a later emission.
            it.visibleFromDateTimeUtc.isBeforeNow && it.visibleFromDateTimeUtc.isAfter(DateTime.now().minusYears(1))
        }.map { presenter.messageMapper.map(it) }.toMutableList()
        presenter.view.showMessages(presenter.messages)
        presenter.preferencesHelper.getMessagesLastUpdatedTimestamp()?.let { presenter.view.showLastUpdated(it) }
    }

    override fun onError(e: Throwable) {
        Logger2.debug("getMessagesUseCase error: $e")
    }

    override fun onComplete() {
    }
}
