package preferences.usecase

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository
import java.util.Locale
import javax.inject.Inject

class UpdateLocaleUseCase @Inject constructor(
    private val preferencesHelper: PreferencesHelper,
    private val userPreferencesRepository: UserPreferencesLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<UpdateLocaleUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // Stores language and country separately, e.g. Locale("de", "DE") saves de and DE.
        return userPreferencesRepository.getUserPreferences().map {
            userPreferencesRepository.saveUserPreferences(
                it.copy(
                    localeLanguage = params.locale.language,
                    localeCountry = params.locale.country
                )
            )
        }.map {
            preferencesHelper
        }.map {
            val supportedCurrencies = params.supportedCurrencies
            val country = params.locale.country
            // True only if the locale's uppercase country code appears in supportedCurrencies
            // exactly; an empty list always gives false.
            it.updatePreferredCurrency(
                supportedCurrencies.contains(country)
            )
        }.map {
            preferencesHelper
        }.flatMapCompletable {
            it.applyLocaleChanges(params.locale)
        }
    }

    /**
     * supportedCurrencies entries are compared with Locale.country, so they must be region codes
     * such as US.
     */
    data class Params(
        val locale: Locale,
        val supportedCurrencies: List<String>
    )
}
