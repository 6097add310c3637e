/*
 * Decides whether to show the notification reminder from two counters kept in PreferencesHelper,
 * which the increment use cases raise; a true skipReminder set at construction forces false.
 */
package app.reminder

import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import javax.inject.Inject

class NotificationReminderFilter @Inject constructor(
    private val skipReminder: Boolean,
    private val preferencesHelper: PreferencesHelper
) : ParameterizedUseCase<Boolean, Unit> {

    companion object {
        private const val SHOW_NOTIFICATION_V3_REMINDER_EVERY_FIFTH_START = 5
        private const val SHOW_NOTIFICATION_V3_REMINDER_MAX_TIMES = 3
    }

    override fun execute(params: Unit): Boolean {
        return shouldShowNotificationReminder()
    }

    /**
     * Example: a startup counter of 10 and a reminder counter of 2 give 10 % 5 == 0 and 2 < 3, so
     * true; a startup counter of 0 also qualifies, while 7, or a reminder counter of 3, gives
     * false.
     */
    fun shouldShowNotificationReminder(): Boolean {
        return if (!skipReminder) {
            val isStartupCounterFifth = preferencesHelper.getAppStartupCounter() % SHOW_NOTIFICATION_V3_REMINDER_EVERY_FIFTH_START == 0
            val isNotificationCounterAtLeastThree = preferencesHelper.getNotificationReminderCounter() >= SHOW_NOTIFICATION_V3_REMINDER_MAX_TIMES
            isStartupCounterFifth && !isNotificationCounterAtLeastThree
        } else {
            // Skipping the reminder also starts its count over
            preferencesHelper.resetNotificationReminderCounter()
            false
        }
    }
}
