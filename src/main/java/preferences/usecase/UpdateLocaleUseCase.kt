package preferences.usecase

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

class UpdateLocaleUseCase @Inject constructor(
    val preferencesHelper: PreferencesHelper,
    val userPreferencesRepository: UserPreferencesLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<UpdateLocaleUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Migrates the stored preferences once per start: units and office country kept by older
     * versions in the shared preferences fill the model, then a missing currency is resolved from
     * the stored user currency, else the locale's currency if supported, else USD.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return userPreferencesRepository.getUserPreferences().map { stored ->
            var userPreferences = stored
            preferencesHelper.temperatureUnitForMigration?.let {
                userPreferences = userPreferences.copy(temperatureUnit = it)
            }
            preferencesHelper.distanceUnitForMigration?.let {
                userPreferences = userPreferences.copy(distanceUnit = it)
            }
            // An existing office country is never overwritten.
            if (userPreferences.officeCountry == null) {
                preferencesHelper.userProfileOfficeLocation?.let {
                    userPreferences = userPreferences.copy(officeCountry = it)
                }
            }
            if (userPreferences.currencyCode.isNullOrEmpty()) {
                val userCurrencyPreference = preferencesHelper.getUserCurrencyPreference()
                userPreferences = if (userCurrencyPreference.isEmpty()) {
                    // Throws IllegalArgumentException when the locale's country is not ISO 3166.
                    val currency = Currency.getInstance(params.locale)
                    userPreferences.copy(currencyCode = (if (!params.supportedCurrencies.contains(currency.currencyCode))
                        Currency.getInstance("USD") else currency).currencyCode)
                } else {
                    // Applied only once: the stored value is removed after it is read.
                    preferencesHelper.removeUserCurrencyPreference()
                    userPreferences.copy(currencyCode = userCurrencyPreference)
                }
            }
            userPreferences
        }.flatMapCompletable {
            userPreferencesRepository.saveUserPreferences(it)
        }
    }

    /**
     * supportedCurrencies entries are compared with the locale's currency code, such as USD.
     */
    data class Params(
        val locale: Locale,
        val supportedCurrencies: List<String>
    )
}
