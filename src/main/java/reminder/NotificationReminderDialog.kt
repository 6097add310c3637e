package reminder

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import app.reminder.IncrementNotificationReminderCounter
import app.timeline7.UiEvent.NotificationEvent2
import app.tracking2.ResultListener
import javax.inject.Inject

/**
 * Handles the answers to the "turn on notifications" reminder the timeline shows. Every answer
 * counts as one showing toward the reminder's limit and is reported; choosing Settings opens the
 * app's notification settings.
 */
class NotificationReminderDialog @Inject constructor(
    val analytics: ResultListener,
    private val incrementCounter: IncrementNotificationReminderCounter
) {

    /** The dialog was dismissed without an answer. */
    fun onCancel() {
        incrementCounter.execute(Unit)
        analytics.track(NotificationEvent2.NotificationReminderDialogLater)
    }

    /** The user closed the dialog. */
    fun onClose() {
        incrementCounter.execute(Unit)
        analytics.track(NotificationEvent2.NotificationReminderDialogClosed)
    }

    /** The user chose to open the notification settings of this app. */
    fun openSettings(activity: Activity) {
        incrementCounter.execute(Unit)
        analytics.track(NotificationEvent2.NotificationReminderDialogConfirmed)
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
