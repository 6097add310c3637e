/*
 * Acts on the result of a reply permission check for the presenter's current message.
 */
package app.messages

import app.functions.DeeplinkResult
import app.logging.Logger2
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class CanReplyObserver(val presenter: MessageDetailPresenterImpl) : ResultCallback2<DeeplinkResult>() {

   override fun onSuccess(result: DeeplinkResult) {
      when (result) {
         // Undecided is handled like Allowed, so the reply opens unless the result is Denied; any
         // other result does nothing.
         DeeplinkResult.Allowed,
         DeeplinkResult.Undecided -> presenter.view.openReply(presenter.getMessageModel())

         DeeplinkResult.Denied -> presenter.view.showReplyDenied()

         else -> {}
      }
   }

   override fun onError(e: Throwable) {
      Logger2.debug("onError: $e")
   }
}
