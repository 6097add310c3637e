/*
 * On a view tap, tells the fragment's transport presenter to show its empty state, hides the
 * keyboard from that view, and reports a close-route analytics event.
 */
package app.priretro

import android.view.View
import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment
import pagetransform.hideKeyboard

@Suppress("MatchingDeclarationName")
class ClearDestinationAction(
    private val fragment: PrireTroFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment) {
            transportPresenter.showEmptyState()
            view.hideKeyboard()
            analyticsRepo.onActionSelected(UiEvent.RouteListEvent.CloseRouteEvent)
        }
    }
}
