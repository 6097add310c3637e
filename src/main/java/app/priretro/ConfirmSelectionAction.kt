/*
 * Clears the search through the fragment's transport presenter, then records a collapse-route
 * event with the fragment's analytics repository.
 */
package app.priretro

import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment

@Suppress("MatchingDeclarationName")
class ConfirmSelectionAction(
    private val fragment: PrireTroFragment
) : Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            transportPresenter.clearSearch()
            analyticsRepo.onActionSelected(UiEvent.RouteListEvent.CollapseRouteEvent)
        }
    }
}
