package app.messages

import app.functions.DeeplinkDecisionUseCase
import app.functions.DeleteMessagesUseCase
import app.functions.GetLastKnownMessageUseCase
import app.functions.ReadMessagesUseCase
import app.logging.Logger2
import app.message2.MessagePresentationModel
import app.presentation.mapper.ApplicationModelMapper as MessageMapper
import message.MessageApplicationModel
import javax.inject.Inject
import io.reactivex.observers.DisposableCompletableObserver as CompletableCallback
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class MessageDetailPresenterImpl @Inject constructor(
   val view: MessageDetailView,
   val changeReadStatusUseCase: ReadMessagesUseCase,
   val deleteMessagesUseCase: DeleteMessagesUseCase,
   val getMessageUseCase: GetLastKnownMessageUseCase,
   val canReplyUseCase: DeeplinkDecisionUseCase,
   val messageMapper: MessageMapper
) : MessageDetailPresenter {

   /**
    * Assigned only in loadMessage's onSuccess. Reading it before then throws
    * UninitializedPropertyAccessException.
    */
   private lateinit var messageModel: MessagePresentationModel

   override fun deleteMessage(id: String) {
      deleteMessagesUseCase.execute(
         object : CompletableCallback() {
            // The screen closes only after the delete completes. On failure it just logs and stays
            // open.
            override fun onComplete() {
               view.close()
            }

            override fun onError(e: Throwable) {
               Logger2.debug("deleteMessages $e")
            }
         },
         DeleteMessagesUseCase.Params(listOf(id))
      )
   }

   override fun replyClicked() {
      view.openReplyAll(getMessageModel())
   }

   /**
    * Also called by CanReplyObserver. It throws if no message has loaded yet.
    */
   fun getMessageModel(): MessagePresentationModel {
      return messageModel
   }

   override fun loadMessage(messageId: String) {
      getMessageUseCase.execute(
         object : ResultCallback2<MessageApplicationModel>() {
            override fun onSuccess(result: MessageApplicationModel) {
               val message = messageMapper.map(result)
               // Destructuring is positional, so adding or reordering model fields shifts these
               // names. The eighth component is skipped and rebuilt as true below. Only local
               // state changes; no read request is sent here.
               val (id, sentTime, supplier, title, body, action, urgent, _, labels, footerImage) = message
               // Opening a message marks it as read
               messageModel = MessagePresentationModel(
                  id,
                  sentTime,
                  supplier,
                  title,
                  body,
                  action,
                  urgent,
                  true,
                  labels,
                  footerImage
               )
               if (supplier != null) {
                  view.showSender(supplier)
               } else {
                  view.hideSender()
               }
               view.showSentTime(sentTime)
               view.showLabels(labels)
               view.showTitle(title)
               view.showBody(body)
               if (footerImage != null) {
                  view.showFooter(footerImage)
               }
               // With an action, a reply opens right away or after the deeplink decision. Without
               // one, nothing opens.
               if (action != null) {
                  val deeplink = action.deeplink
                  // Only a deeplink needs a decision before replying
                  if (!deeplink.isNullOrEmpty()) {
                     // CanReplyObserver reads messageModel, so the model must be assigned above
                     // before this call.
                     canReplyUseCase.execute(CanReplyObserver(this@MessageDetailPresenterImpl), deeplink)
                  } else {
                     view.openReply(getMessageModel())
                  }
               }
               view.showMessage(getMessageModel())
               view.showActions(getMessageModel())
            }

            override fun onError(e: Throwable) {
               Logger2.debug("Can't find message $e")
               // A load failure closes the screen, leaving messageModel unset.
               view.close()
            }
         },
         GetLastKnownMessageUseCase.Params(messageId)
      )
   }

   override fun forwardMessage() {
      view.openForward(getMessageModel().id)
   }

   override fun markUnread() {
      changeReadStatusUseCase.execute(
         object : CompletableCallback() {
            override fun onComplete() {
               // The local flag changes only after the use case completes. The view is then
               // redrawn with it.
               getMessageModel().read = false
               view.showMessage(getMessageModel())
            }

            override fun onError(e: Throwable) {
               Logger2.debug("unReadClicked $e")
            }
         },
         ReadMessagesUseCase.Params(listOf(getMessageModel().id), false)
      )
   }

   override fun markRead() {
      changeReadStatusUseCase.execute(
         object : CompletableCallback() {
            override fun onComplete() {
               getMessageModel().read = true
               view.showMessage(getMessageModel())
            }

            override fun onError(e: Throwable) {
               Logger2.debug("ReadClicked $e")
            }
         },
         ReadMessagesUseCase.Params(listOf(getMessageModel().id), true)
      )
   }

   /**
    * Disposes the read, delete and load use cases.
    */
   override fun stop() {
      changeReadStatusUseCase.dispose()
      deleteMessagesUseCase.dispose()
      getMessageUseCase.dispose()
   }
}
