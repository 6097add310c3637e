/*
 * Fills the navigation view's buttons with fixed menu items, except button 4, which comes from
 * mapping labelKey.
 */
package app.navigation

import app.menu.MainMenuItem
import travel.applicationmodel.ApplicationModelMapper
import javax.inject.Inject

class NavigationPresenterImpl @Inject constructor(
        private val view: NavigationView2,
        private val labelProvider: ApplicationModelMapper,
        val labelKey: String
) : NavigationPresenter {

    override fun initialize() {
        view.setButton1(MainMenuItem.Timeline)
        view.setButton2(MainMenuItem.Messages)
        // The mapper must turn labelKey into a MainMenuItem; the key is fixed at injection.
        view.setButton4(labelProvider.map(labelKey))
        view.setButton5(MainMenuItem.Menu)
    }

}
