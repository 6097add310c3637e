/*
 * Declares the presenter action for a finished signup, where the password may be null.
 */
package app.signup

import app.presenter.BasePresenter

interface SignupActions : BasePresenter {
    fun onSignedUp(email: String, password: String?, deviceId: String)
}
