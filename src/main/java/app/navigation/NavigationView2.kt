/*
 * Navigation view with four button slots, each taking one MainMenuItem.
 */
package app.navigation

import app.menu.MainMenuItem
import app.presenter.BaseView

interface NavigationView2 : BaseView<NavigationPresenter> {

    fun setButton1(item: MainMenuItem)

    fun setButton2(item: MainMenuItem)

    fun setButton4(item: MainMenuItem)

    fun setButton5(item: MainMenuItem)

}
