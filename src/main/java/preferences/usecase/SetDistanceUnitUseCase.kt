package preferences.usecase

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository
import javax.inject.Inject

class SetDistanceUnitUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<DistanceUnit>(threadExecutor, postExecutionThread) {

    /**
     * Persists params.name as text, so renaming that name changes what gets stored. copy() keeps
     * every other preference unchanged.
     */
    override fun buildUseCaseCompletable(params: DistanceUnit): Completable {
        return userPreferencesRepository.userPreferences.flatMapCompletable { userPreferencesEntity ->
            userPreferencesRepository.updateUserPreferences(
                userPreferencesEntity.copy(distanceUnit = params.name)
            )
        }
    }
}
