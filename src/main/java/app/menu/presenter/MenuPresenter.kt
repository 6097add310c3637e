/*
 * Builds the lists of trip actions for the menu and drives the view through them. Each list is
 * filled at construction from feature flags and show flags, then loses the action tied to the
 * current menu type. start shows every list and launches two requests whose observers later add to
 * primaryItems and show it again. This makes primaryItems mutable state shared by the presenter
 * and those observers. stop disposes all three use cases.
 */
package app.menu.presenter

import app.injection.sessions.LogoutUseCase
import app.logging.Logger2 as Logger
import app.menu.MainMenuItem
import app.menulink.MenuLinkViewModel
import app.model.action.TripAction
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import io.reactivex.observers.DisposableCompletableObserver as CompletableCallback
import app.usecases.SingleUseCase
import appconfig3.AppConfigProvider
import inject.providers.first.Mapper
import travel.applicationmodel.ApplicationModelMapper
import javax.inject.Inject

class MenuPresenter @Inject constructor(
    val view: MenuView,
    val mainMenuItemsUseCase: SingleUseCase<List<MenuLinkViewModel>, Unit>,
    private val subMenuLinksUseCase: SingleUseCase<List<MenuLinkViewModel>, Unit>,
    private val prefetchUseCase: LogoutUseCase,
    val menuItemMapper: Mapper<TripAction, MenuLinkViewModel>,
    applicationModelMapper: ApplicationModelMapper,
    menuTypeName: String,
    private val featureFlagsProvider: AppConfigProvider,
    showCancel: Boolean,
    showAdd: Boolean,
    showFavorite: Boolean,
    showLeave: Boolean
) : MenuPresenterContract {
    /**
     * Read lazily on first use, which happens while primaryItems is built during construction.
     */
    private val featureFlags by lazy { featureFlagsProvider.get().features }

    /**
     * This must stay declared above the lists. Their apply blocks call filterItemsByMenuType,
     * which reads menuType, and a property declared later would still be unset at that point.
     */
    val menuType: MainMenuItem = applicationModelMapper.map(menuTypeName)
    val primaryItems = mutableListOf<TripAction>().apply {
        // delete

        if (featureFlags.contacts.enabled) {
            add(TripAction.DeleteAction)
        }

        // refresh
        if (featureFlags.travelPolicy.enabled) {
            add(TripAction.RefreshAction)
        }

        // go
        if (featureFlags.topDestinations.enabled) {
            add(TripAction.GoAction)
        }

        add(TripAction.HideAction)
        // previous
        if (featureFlags.riskAndSafety.enabled) {
            add(TripAction.PreviousAction)
        }
        // Filtering runs after all the adds, so the hidden action is removed even when a flag
        // added it.
        filterItemsByMenuType(this)
    }
    val secondaryItems = mutableListOf<TripAction>().apply {
        // cancel
        if (showCancel) {
            add(TripAction.CancelAction)
        }
        // info
        add(TripAction.InfoAction)

        // add
        if (showAdd) {
            add(TripAction.AddAction)
        }
        // join
        add(TripAction.JoinAction)
        // keep
        add(TripAction.KeepAction)
        filterItemsByMenuType(this)
    }

    /**
     * The bottom items are fixed, and only the menu-type filter can shorten them.
     */
    val bottomItems = mutableListOf(TripAction.BookAction, TripAction.OpenAction, TripAction.MoreAction)
        .apply { filterItemsByMenuType(this) }

    val tertiaryItems = mutableListOf<TripAction>().apply {
        if (showLeave) {
            add(TripAction.LeaveAction)
        }
        // favourite
        if (showFavorite) {
            add(TripAction.FavouriteAction)
        }
        // quit
        add(TripAction.QuitAction)
        // next
        add(TripAction.NextAction)
        filterItemsByMenuType(this)
    }

    init {
        view.setPresenter(this)
    }

    // Removes the item that matches the current menu type, if there is one.
    private fun filterItemsByMenuType(list: MutableList<TripAction>) {
        // For example, the Discover menu type drops the hide action from whichever list holds it.
        // Menu types that map to null hide nothing, because no list holds null.
        val hiddenItem: TripAction? = when (menuType) {
            MainMenuItem.Timeline,
            MainMenuItem.Messages,
            MainMenuItem.AddToTrip,
            MainMenuItem.Menu -> null
            MainMenuItem.Discover -> TripAction.HideAction
            MainMenuItem.RiskAndSafety -> TripAction.PreviousAction
            MainMenuItem.Contacts -> TripAction.DeleteAction
            MainMenuItem.CarbonFootprint -> TripAction.BookAction
            MainMenuItem.TopDestinations -> TripAction.GoAction
        }
        list.removeIf { it == hiddenItem }
    }

    /**
     * The primary items are shown at once, and the two requests may show them again when their
     * results arrive.
     */
    override fun start() {
        view.showPrimaryItems(primaryItems)
        mainMenuItemsUseCase.execute(MainMenuItemsObserver(this), null)
        subMenuLinksUseCase.execute(SubMenuLinksObserver(this), null)
        view.showSecondaryItems(secondaryItems)
        view.showBottomItems(bottomItems)
        view.showExtraItems(tertiaryItems)
        view.showContent()
    }

    override fun stop() {
        mainMenuItemsUseCase.dispose()
        subMenuLinksUseCase.dispose()
        prefetchUseCase.dispose()
    }

    override fun prefetch() {
        prefetchUseCase.execute(MenuPresenterCompletionObserver(), null)
    }

    class MenuPresenterCompletionObserver : CompletableCallback() {

        override fun onComplete() {
            // A completed prefetch triggers an app restart through the navigation bus.
            NavigationActionBus.emit(NavigationAction.RestartApp)
        }

        override fun onError(e: Throwable) {
            Logger.debug("MenuPresenter: $e")
        }
    }
}
