/*
 * Drives the profile screen: initialize loads the user through loadProfileUseCase, then that
 * user's preferences through scheduler, and only when both succeed builds userProfile and passes
 * it to view. Each setter first changes the in-memory userProfile, then starts its use case with a
 * completable observer that reports success or failure back to view. userProfile is lateinit, so
 * the setters and renderProfile need a successful load first, otherwise Kotlin throws
 * UninitializedPropertyAccessException. The nameSaved flag is the only state linking
 * setFirstName's completion to dismiss.
 */
package app.userprofile

import app.gdpr.DeleteGdprDataUseCase
import app.model4.Country2
import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import app.gdpr.GetGdprDataUseCase
import app.user.migration.FindUserUseCase
import app.user.migration.GetMappedUserUseCase
import app.user.migration.UpdateHomeLocationUseCase
import preferences.usecase.GetUserPreferencesUseCase
import preferences.usecase.SetCurrencyUseCase
import preferences.usecase.SetPreferenceUseCase
import user.model.UserApplicationModel
import userpreferences.UserPreferencesModel
import profile.UserProfilePresentationModel
import java.util.Currency
import javax.inject.Inject
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

class ProfilePresenter @Inject constructor(
        private val view: ProfileViewCallbacks,
        val loadProfileUseCase: GetMappedUserUseCase,
        private val scheduler: GetUserPreferencesUseCase,
        private val updateFirstNameUseCase: FindUserUseCase,
        private val updateAddressUseCase: UpdateHomeLocationUseCase,
        private val updateCurrencyUseCase: SetCurrencyUseCase,
        private val updateCountryUseCase: SetPreferenceUseCase,
        private val saveChangesUseCase: GetGdprDataUseCase,
        private val updateSettingsUseCase: DeleteGdprDataUseCase
) : ProfileView {
    /**
     * Assigned only in ProfileLoadObserver.onSuccess; the setters then mutate this same instance
     * in place.
     */
    private lateinit var userProfile: UserProfilePresentationModel
    /**
     * Set by setFirstName's onComplete; dismiss reads it to decide whether to hide loading.
     */
    private var nameSaved: Boolean = false

    /**
     * Passes null as params; success goes to onSaved and failure to showSaveError.
     */
    override fun submitChanges() {
        saveChangesUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                view.onSaved()
            }

            override fun onError(e: Throwable) {
                view.showSaveError()
            }
        }, null)
    }

    private fun renderProfile() {
        view.showProfile(userProfile)
    }

    override fun dismiss() {
        // hideLoading runs only after a name update has completed, while the saved message and
        // close happen in every case, even if updates are still pending.
        if (nameSaved) {
            view.hideLoading()
        }
        view.showSavedMessage()
        view.close()
    }

    override fun setCountry(country: Country2) {
        // The model changes before the use case answers, so after an error the screen still shows
        // the new country alongside showError.
        userProfile.officeLocation = country
        updateCountryUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                view.onCountrySaved(country.iso2Code)
            }

            override fun onError(e: Throwable) {
                view.showError()
            }
        }, country)
        // Re-renders at once, without waiting for onComplete.
        renderProfile()
    }

    override fun saveAddress(location: String, coordinate: CoordinatePresentationModel, address: AddressPresentationModel?) {
        // City, country and countryCode must all be non-null and non-empty; for example, a city
        // with an empty countryCode takes the else branch and nothing is saved or rendered.
        if (address != null && !address.city.isNullOrEmpty() &&
                !address.country.isNullOrEmpty() && !address.countryCode.isNullOrEmpty()) {
            // Only the city is kept in the profile model, although Params also sends country, code
            // and coordinates.
            userProfile.homeLocation = address.city
            updateAddressUseCase.execute(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    view.onLocationSaved(location)
                }

                override fun onError(e: Throwable) {
                    view.showError()
                }
            }, UpdateHomeLocationUseCase.Params(address.city, address.country, address.countryCode,
                    coordinate.latitude, coordinate.longitude))

            renderProfile()
        } else {
            view.showError()
        }
    }

    /**
     * The preferences load starts only inside the user load's onSuccess, so a failed user load
     * never fetches preferences.
     */
    override fun initialize() {
        loadProfileUseCase.execute(object : DisposableSingleObserver<UserApplicationModel>() {
            override fun onError(e: Throwable) {
                view.showLoadError()
            }

            override fun onSuccess(t: UserApplicationModel) {
                val loadedProfile = t
                // The loaded user is handed to ProfileLoadObserver so it can be combined with the
                // preferences once they arrive.
                scheduler.execute(ProfileLoadObserver(this@ProfilePresenter, loadedProfile))
            }
        }, null)
    }

    // Builds the profile model from the loaded user and its preferences.
    private class ProfileLoadObserver(private val presenter: ProfilePresenter,
                                      private val loadedProfile: UserApplicationModel) :
            DisposableSingleObserver<UserPreferencesModel>() {

        override fun onError(e: Throwable) {
            presenter.view.showLoadError()
        }

        override fun onSuccess(t: UserPreferencesModel) {
            val preferences = t

            // Null when the user has no home location or its city is null, and passed on as such.
            val show = loadedProfile.homeLocation?.city

            // A null currency returns early through showLoadError, leaving userProfile unassigned,
            // so later setter calls would throw.
            presenter.userProfile = UserProfilePresentationModel(loadedProfile.displayName,
                    preferences.currency ?: return presenter.view.showLoadError(), show, preferences.officeCountry)

            presenter.renderProfile()
        }
    }

    /**
     * Failure here is reported through showNameError, unlike submitChanges, which uses
     * showSaveError.
     */
    override fun saveSettings() {
        updateSettingsUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                view.onSaved()
            }

            override fun onError(e: Throwable) {
                view.showNameError()
            }
        }, null)
    }

    override fun setCurrency(currency: Currency) {
        // Like setCountry, the model holds the new currency even if the save later fails.
        userProfile.currency = currency
        updateCurrencyUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                view.onCurrencySaved(currency.currencyCode)
            }

            override fun onError(e: Throwable) {
                view.showError()
            }
        }, currency)
        renderProfile()
    }

    /**
     * Unlike the other setters this does not re-render, and on error nameSaved stays false, so
     * dismiss skips hideLoading.
     */
    override fun setFirstName(name: String) {
        userProfile.displayName = name
        updateFirstNameUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                nameSaved = true
            }

            override fun onError(e: Throwable) {
                view.showError()
            }
        }, name)
    }

}
