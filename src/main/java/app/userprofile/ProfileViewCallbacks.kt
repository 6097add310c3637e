/*
 * Lists what the presenter asks the screen to do: show the profile, confirm each saved field, and
 * report load, save, name or general errors.
 */
package app.userprofile

import app.presenter.BaseView
import profile.UserProfilePresentationModel

interface ProfileViewCallbacks : BaseView<ProfileView> {
    fun showSavedMessage()
    fun hideLoading()
    fun onSaved()
    fun onCurrencySaved(currency: String)
    fun onCountrySaved(countryCode: String)
    fun onLocationSaved(city: String)
    fun showError()
    fun showSaveError()
    fun showNameError()
    fun showLoadError()
    fun showProfile(userProfile: UserProfilePresentationModel)
}
