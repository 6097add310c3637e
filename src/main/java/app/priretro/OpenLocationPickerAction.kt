/*
 * Asks the fragment's transport presenter to show suggestions, then logs a save-route analytics
 * event through the fragment's analytics repository.
 */
package app.priretro

import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment

@Suppress("MatchingDeclarationName")
class OpenLocationPickerAction(
    private val fragment: PrireTroFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.transportPresenter.showSuggestions()
        fragment.analyticsRepo.onActionSelected(UiEvent.RouteListEvent.SaveRouteEvent)
    }
}
