/*
 * View callbacks the registration presenter drives through loading, success and error.
 */
package app.device

import app.presenter.BaseView

interface RegistrationView : BaseView<RegistrationPresenter> {
    fun showSuccess()
    fun hideLoading()
    fun showError()
    fun showLoading()
    fun showContent()
}
