/*
 * Submenu view contract: the presenter passes all the mapped trip actions in one showItems call.
 */
package app.menu.presenter

import app.model.action.TripAction
import app.presenter.BaseView

interface SubMenuView : BaseView<SubMenuContract> {

    fun showItems(links: List<TripAction>)
}
