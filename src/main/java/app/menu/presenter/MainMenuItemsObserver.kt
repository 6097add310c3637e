/*
 * Handles the main menu links result. Each link is mapped to a trip action and appended to the
 * presenter's shared primary list, which is then shown again. Errors are only logged.
 */
package app.menu.presenter

import app.logging.Logger2 as Logger
import app.menulink.MenuLinkViewModel
import app.model.action.TripAction
import io.reactivex.observers.DisposableSingleObserver as SingleResultCallback

class MainMenuItemsObserver(private val presenter: MenuPresenter) :
    SingleResultCallback<List<MenuLinkViewModel>>() {

    override fun onSuccess(t: List<MenuLinkViewModel>) {
        val additionalMenuItems = t.map {
            presenter.menuItemMapper.map(it)
        }

        // If a share action is present, it is moved back to the end after the new items are added.
        presenter.primaryItems.let { primary ->
            val shareMenu = primary.lastOrNull { it == TripAction.ShareAction }
            primary.addAll(additionalMenuItems)

            if (shareMenu != null) {
                primary.remove(shareMenu)
                primary.add(shareMenu)
            }
        }

        presenter.view.showPrimaryItems(presenter.primaryItems)
    }

    override fun onError(e: Throwable) {
        Logger.error(e)
    }
}
