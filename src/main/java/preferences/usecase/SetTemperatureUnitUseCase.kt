/*
 * Saves a new temperature unit as a read-modify-write of the stored preferences. The returned
 * Completable completes when the save does.
 */
package preferences.usecase

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository
import javax.inject.Inject

class SetTemperatureUnitUseCase @Inject constructor(
    val userPreferencesRepository: UserPreferencesLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<TemperatureUnit>(threadExecutor, postExecutionThread) {

    /**
     * Only the temperature unit changes; copy() keeps the other preferences unchanged.
     */
    override fun buildUseCaseCompletable(params: TemperatureUnit): Completable {
        // The save waits for the read to emit; if the read fails, nothing is written and the
        // Completable errors.
        return userPreferencesRepository.getUserPreferences().flatMapCompletable { userPreferencesEntity ->
            userPreferencesRepository.saveUserPreferences(
                userPreferencesEntity.copy(
                    temperatureUnit = params
                )
            )
        }
    }
}
