/*
 * Handles the submenu links result for the main menu presenter. Only whether links exist matters:
 * if they do, the share action is added to the primary items, which are shown again. Errors are
 * logged at debug level.
 */
package app.menu.presenter

import app.logging.Logger2 as Logger
import app.menulink.MenuLinkViewModel
import app.model.action.TripAction
import io.reactivex.observers.DisposableSingleObserver as SingleResultCallback

class SubMenuLinksObserver(private val presenter: MenuPresenter) :
    SingleResultCallback<List<MenuLinkViewModel>>() {

    override fun onSuccess(t: List<MenuLinkViewModel>) {
        if (t.isNotEmpty()) {
            // Either arrival order leaves share last, because if the main items arrive later,
            // their observer moves it back to the end.
            presenter.primaryItems.add(TripAction.ShareAction)
            presenter.view.showPrimaryItems(presenter.primaryItems)
        }
    }

    override fun onError(e: Throwable) {
        Logger.debug("MenuPresenter fetchSubMenuLinks $e")
    }
}
