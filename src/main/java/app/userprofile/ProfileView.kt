/*
 * Lists the actions the profile screen triggers on its presenter: loading, per-field setters and
 * saves. ProfilePresenter implements it.
 */
package app.userprofile

import app.model4.Country2
import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import app.presenter.BasePresenter
import java.util.Currency

interface ProfileView : BasePresenter {
    fun submitChanges()
    fun dismiss()
    fun setCountry(country: Country2)
    fun saveAddress(location: String, coordinate: CoordinatePresentationModel, address: AddressPresentationModel?)
    fun initialize()
    fun saveSettings()
    fun setCurrency(currency: Currency)
    fun setFirstName(name: String)
}
