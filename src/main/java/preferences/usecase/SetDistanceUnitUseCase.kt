/*
 * Saves a new distance unit as a read-modify-write of the stored preferences. The returned
 * Completable completes when the save completes.
 */
package preferences.usecase

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository
import javax.inject.Inject

class SetDistanceUnitUseCase @Inject constructor(
    val userPreferencesRepository: UserPreferencesLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<DistanceUnit>(threadExecutor, postExecutionThread) {

    /**
     * Only the distance unit changes; copy() keeps every other preference unchanged.
     */
    override fun buildUseCaseCompletable(params: DistanceUnit): Completable {
        // If reading the preferences fails, saveUserPreferences is never called and the error
        // reaches the subscriber.
        return userPreferencesRepository.getUserPreferences().flatMapCompletable { userPreferencesEntity ->
            userPreferencesRepository.saveUserPreferences(
                userPreferencesEntity.copy(distanceUnit = params)
            )
        }
    }
}
