/*
 * The screen side of signup, which shows and hides progress and navigates to home.
 */
package app.signup

import app.presenter.BaseView

interface SignupView : BaseView<SignupActions> {
    fun showProgress()
    fun hideProgress()
    fun navigateToHome()
}
