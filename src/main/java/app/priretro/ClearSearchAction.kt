/*
 * On a view tap, asks the fragment's transport presenter to show recent searches, hides the
 * keyboard from the tapped view and logs a refresh-route analytics event.
 */
package app.priretro

import android.view.View
import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment
import pagetransform.hideKeyboard

@Suppress("MatchingDeclarationName")
class ClearSearchAction(
    private val fragment: PrireTroFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment) {
            transportPresenter.showRecentSearches()
            view.hideKeyboard()
            analyticsRepo.onActionSelected(UiEvent.RouteListEvent.RefreshRouteEvent)
        }
    }
}
