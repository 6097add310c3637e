/*
 * Presenter contract for the main menu, which adds prefetch to the base presenter's calls.
 */
package app.menu.presenter

import app.presenter.BasePresenter

interface MenuPresenterContract : BasePresenter {

    fun prefetch()
}
