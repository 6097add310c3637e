/*
 * Presenter contract whose initialize fills the navigation buttons.
 */
package app.navigation

import app.presenter.BasePresenter

interface NavigationPresenter : BasePresenter {
    fun initialize()
}
