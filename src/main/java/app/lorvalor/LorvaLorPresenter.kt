/*
 * Operations of the contact screen presenter, from loading contacts to switching language.
 */
package app.lorvalor

import app.model4.Country2 as Country
import app.presenter.BasePresenter

interface LorvaLorPresenter : BasePresenter {
    fun onStart()
    fun loadTripDetails(languageCode: String, contactId: Int?)
    fun openContact(contactId: Int)
    fun updateLanguage(finish: Boolean, country: Country)
}
