package preferences.usecase

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository
import context.ContextHolder
import userpreferences.UserPreferencesModel
import javax.inject.Inject

class GetUserPreferencesUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesLocalRepository,
    val mapper: ContextHolder,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<UserPreferencesModel, Unit>(threadExecutor, postExecutionThread) {

    /**
     * The stored preferences mapped to the application model; the Unit params carry no data and
     * may be null when called from Java.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<UserPreferencesModel> {
        return userPreferencesRepository.getUserPreferences().map {
            mapper.map(it)
        }
    }
}
