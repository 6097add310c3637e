package preferences.usecase

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import bp.b_2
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
    override fun buildUseCaseCompletable(params: TemperatureUnit): b_2 {
        return userPreferencesRepository.userPreferences.h { userPreferencesEntity ->
            userPreferencesRepository.updateUserPreferences(
                userPreferencesEntity.copy(
                    temperatureUnit = params.name
                )
            )
        }
    }
}
