/*
 * Use case that takes and returns Unit and only asks PreferencesHelper to raise the stored app
 * startup counter.
 */
package app.reminder

import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import javax.inject.Inject

class IncrementAppStartupCounter @Inject constructor(
    private val preferencesHelper: PreferencesHelper
) : ParameterizedUseCase<Unit, Unit> {
    override fun execute(params: Unit) {
        preferencesHelper.incrementAppStartupCounter()
    }
}
