/*
 * Use case that takes and returns Unit and only asks PreferencesHelper to raise the stored
 * notification reminder counter.
 */
package app.reminder

import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import javax.inject.Inject

class IncrementNotificationReminderCounter @Inject constructor(private val preferencesHelper: PreferencesHelper)
    : ParameterizedUseCase<Unit, Unit> {

    override fun execute(params: Unit) {
        preferencesHelper.incrementNotificationReminderCounter()
    }
}
