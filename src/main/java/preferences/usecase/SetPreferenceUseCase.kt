/*
 * Records the user's office country by reading the stored preferences, replacing only the office
 * country and saving the result. The returned Completable completes when the save completes.
 */
package preferences.usecase

import app.model4.Country2 as Country
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.model.CountryModel
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository
import javax.inject.Inject

class SetPreferenceUseCase @Inject constructor(
    val userPreferencesRepository: UserPreferencesLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Country>(threadExecutor, postExecutionThread) {

    /**
     * Picking a country replaces only the office country; all other preferences are kept as
     * loaded.
     */
    override fun buildUseCaseCompletable(params: Country): Completable {
        // The stored value is a new CountryModel built from the picked country's iso2Code and
        // name; an error from the read skips the save.
        return userPreferencesRepository.getUserPreferences().flatMapCompletable { pref ->
            userPreferencesRepository.saveUserPreferences(
                pref.copy(officeCountry = CountryModel(params.iso2Code, params.name))
            )
        }
    }
}
