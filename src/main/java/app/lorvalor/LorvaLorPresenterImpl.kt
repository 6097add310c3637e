/*
 * Drives the contact screen. It reads user preferences to find the office country, then loads that
 * country's contacts in the requested language through LoadContactsObserver. Taps open a deep link
 * or a contact page. The loaded list, the language and the contact id from the last load are kept
 * as state, so a language change can reload with the same selection. loadTripDetails must run
 * before updateLanguage because it sets languageCode.
 */
package app.lorvalor

import app.contact2.ContactPresentationModel
import app.di.p9.ApplicationModelMapper
import app.model4.Country2 as Country
import io.reactivex.observers.DisposableCompletableObserver as CompletableCallback
import io.reactivex.observers.DisposableSingleObserver as ResultCallback
import contact.mapper.GetContactSuppliersUseCase
import javax.inject.Inject
import preferences.usecase.GetUserPreferencesUseCase
import preferences.usecase.SetPreferenceUseCase
import userpreferences.UserPreferencesModel

class LorvaLorPresenterImpl @Inject constructor(
    val view: LorvaLorView,
    val contactsUseCase: GetContactSuppliersUseCase,
    val contactMapper: ApplicationModelMapper,
    val profileRepository: GetUserPreferencesUseCase,
    val languageRepository: SetPreferenceUseCase
) : LorvaLorPresenter {

    /**
     * Set only by loadTripDetails; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var languageCode : String
    var selectedContactId : Int? = null

    /**
     * Filled by LoadContactsObserver and empty until the first load succeeds, so openContact does
     * nothing before then.
     */
    var contacts = listOf<ContactPresentationModel>()

    override fun onStart() {
        view.showLoading()
    }

    override fun loadTripDetails(languageCode : String, id: Int?) {
        this.languageCode = languageCode
        this.selectedContactId = id
        profileRepository.execute(object : ResultCallback<UserPreferencesModel>() {
            override fun onError(e: Throwable) {
                view.showError(true)
            }

            // Contacts are loaded for the country of the user's office
            override fun onSuccess(t: UserPreferencesModel) {
                // A null office country or country code shows a retryable error instead of
                // loading.
                t.officeCountry?.iso2Code?.let { countryCode ->
                contactsUseCase.execute(
                    LoadContactsObserver(this@LorvaLorPresenterImpl, id),
                    GetContactSuppliersUseCase.Params(languageCode, countryCode)
                ) }
                    ?: view.showError(true)
            }

        }, null)
    }

    override fun openContact(contactId: Int) {
        // An unknown id finds nothing, and the tap is ignored.
        val contact = contacts.find { contactId == it?.id }

        contact?.let {
            val link = it.contactInfo.deepLink

            // A null or empty deep link falls back to in-app navigation.
            if(!link.isNullOrEmpty()) {
                  view.openLink(link)
            } else {
                view.navigateToContact(it.logo, it.contactInfo)
            }
        }
    }

    override fun updateLanguage(finish: Boolean, country: Country) {
        languageRepository.execute(object : CompletableCallback() {
            override fun onComplete() {
                // Reloads with the new country but the language stored by loadTripDetails, and
                // reopens the previously selected contact.
                contactsUseCase.execute(
                    LoadContactsObserver(
                        this@LorvaLorPresenterImpl,
                        selectedContactId
                    ), GetContactSuppliersUseCase.Params(languageCode, country.iso2Code)
                )
            }

            override fun onError(e: Throwable) {
                // Without finish, a failed save leaves the screen as it is.
                if(finish) {
                    view.close()
                }
            }
        }, country)
    }

    override fun stop() {
        contactsUseCase.dispose()
        languageRepository.dispose()
    }
}
