/*
 * Loads the submenu links when started, maps each one to a trip action and hands the whole list to
 * the view. Errors are only logged. Unlike the main menu, no list is kept here, and the view
 * receives only the mapped result.
 */
package app.menu.presenter

import app.logging.Logger2 as Logger
import app.menulink.MenuLinkViewModel
import app.model.action.TripAction
import io.reactivex.observers.DisposableSingleObserver as SingleResultCallback
import app.usecases.SingleUseCase
import inject.providers.first.Mapper
import javax.inject.Inject

class SubMenuPresenter @Inject constructor(
    private val view: SubMenuView,
    private val subMenuItemsUseCase: SingleUseCase<List<MenuLinkViewModel>, Unit>,
    private val menuItemMapper: Mapper<TripAction, MenuLinkViewModel>
) : SubMenuContract {

    init {
        view.setPresenter(this)
    }

    override fun start() {
        subMenuItemsUseCase.execute(object : SingleResultCallback<List<MenuLinkViewModel>>() {
            override fun onSuccess(t: List<MenuLinkViewModel>) {
                val additionalMenuItems = t.map {
                    menuItemMapper.map(it)
                }
                // An empty result still reaches the view, as an empty list.
                view.showItems(additionalMenuItems)
            }

            override fun onError(e: Throwable) {
                Logger.debug("SubMenuPresenter $e")
            }
        }, null)
    }

    override fun stop() {
        subMenuItemsUseCase.dispose()
    }
}
