/*
 * Responds to a signup by showing progress on the view, hiding it straight away and then
 * navigating home.
 */
package app.signup

import javax.inject.Inject

class SignupPresenter @Inject constructor(private val view: SignupView) : SignupActions {

    override fun onSignedUp(email: String, password: String?, deviceId: String) {
        view.showProgress()
        view.hideProgress()
        view.navigateToHome()
    }

}
