package preferences.usecase

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository
import preferences.mapper.UserPreferencesMapper
import javax.inject.Inject

class GetUserPreferencesUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesLocalRepository,
    private val mapper: UserPreferencesMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<UserPreferences?, Unit>(threadExecutor, postExecutionThread) {

    /**
     * The value is nullable, so subscribers must expect null when mapFromEntity yields nothing;
     * the Unit params carry no data.
     */
    override fun buildUseCaseSingle(params: Unit): Single<UserPreferences?> {
        return userPreferencesRepository.userPreferences.map {
            mapper.mapFromEntity(it)
        }
    }
}
