package push

import app.functions.ReadPushNotificationUseCase
import app.logging.Logger2
import app.messages2.MessageSyncController
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

/**
 * The app's side of the message-centre pushes that Airship shows: a posted one refreshes the messages
 * (so the message is stored when the notification is opened); an opened one marks its message read by
 * the push's notificationReference, here and on the server, and Airship then follows its deep link
 * (the message centre, which opens the message).
 */
class PushNotificationListener(
    private val readPushNotification: ReadPushNotificationUseCase,
    private val messages: MessageSyncController
) : NotificationListener {

    override fun onNotificationPosted(info: NotificationInfo) {
        Logger2.debug("Push shown: ${info.message.title}")
        messages.refresh().subscribeOn(Schedulers.io()).subscribe()
    }

    override fun onNotificationOpened(info: NotificationInfo): Boolean {
        info.message.getExtra(NOTIFICATION_REFERENCE)?.let {
            readPushNotification.execute(ReadObserver(), ReadPushNotificationUseCase.Params(it))
        }
        return false
    }

    class ReadObserver : DisposableCompletableObserver() {
        override fun onComplete() {}

        override fun onError(e: Throwable) {
            Logger2.debug("readPushNotification error: $e")
        }
    }

    companion object {
        const val NOTIFICATION_REFERENCE = "notificationReference"
    }
}
