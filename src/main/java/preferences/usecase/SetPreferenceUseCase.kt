package preferences.usecase

import app.model4.Country2 as Country
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository
import javax.inject.Inject

/**
 * Country-wide reset, unlike the single-field setters.
 */
class SetPreferenceUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Country>(threadExecutor, postExecutionThread) {

    /**
     * Picking a country rewrites code, name, mobile prefix and currency together, and clears both
     * locale fields until UpdateLocaleUseCase stores them again.
     */
    override fun buildUseCaseCompletable(params: Country): Completable {
        return userPreferencesRepository.userPreferences.flatMapCompletable { pref ->
            userPreferencesRepository.updateUserPreferences(
                pref.copy(
                    countryCode = params.countryCode,
                    countryName = params.name,
                    mobilePrefix = params.mobilePrefix,
                    currency = params.currencyCode,
                    localeLanguage = null,
                    localeCountry = null
                )
            )
        }
    }
}
