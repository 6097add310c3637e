/*
 * Stores a chosen currency by reading the current preferences, copying them with the currency's
 * ISO 4217 code and saving the copy, so every other field keeps its loaded value. The save starts
 * only after the read emits, and an error from either step fails the returned Completable.
 */
package preferences.usecase

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository
import java.util.Currency
import javax.inject.Inject

class SetCurrencyUseCase @Inject constructor(
    val userPreferencesRepository: UserPreferencesLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Currency>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Currency): Completable {
        return userPreferencesRepository.getUserPreferences().flatMapCompletable { userPreferencesEntity ->
            userPreferencesRepository.saveUserPreferences(
                userPreferencesEntity.copy(currencyCode = params.currencyCode)
            )
        }
    }
}
