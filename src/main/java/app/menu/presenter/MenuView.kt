/*
 * Main menu view: it has one show call per list of trip actions, plus showContent, which is called
 * after all the lists are shown.
 */
package app.menu.presenter

import app.model.action.TripAction
import app.presenter.BaseView

interface MenuView : BaseView<MenuPresenterContract> {

    fun showPrimaryItems(items: List<TripAction>)

    fun showSecondaryItems(items: List<TripAction>)

    fun showBottomItems(items: List<TripAction>)

    fun showExtraItems(items: List<TripAction>)

    fun showContent()
}
