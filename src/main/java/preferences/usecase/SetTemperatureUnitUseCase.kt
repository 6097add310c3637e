package preferences.usecase

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository
import javax.inject.Inject

/**
 * Mirrors SetDistanceUnitUseCase for temperature.
 */
class SetTemperatureUnitUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<TemperatureUnit>(threadExecutor, postExecutionThread) {

    /**
     * Stores params.name as the unit text, so renaming that name changes persisted data. copy()
     * keeps country, currency and locale fields unchanged.
     */
    override fun buildUseCaseCompletable(params: TemperatureUnit): Completable {
        return userPreferencesRepository.userPreferences.flatMapCompletable { userPreferencesEntity ->
            userPreferencesRepository.updateUserPreferences(
                userPreferencesEntity.copy(
                    temperatureUnit = params.name
                )
            )
        }
    }
}
