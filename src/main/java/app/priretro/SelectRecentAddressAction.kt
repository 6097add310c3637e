/*
 * On a view tap, passes the captured route to the presenter's selectDate and logs a route-tapped
 * analytics event.
 */
package app.priretro

import android.view.View
import app.timeline7.UiEvent
import app.transport3.PublicTransportRoute
import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment

@Suppress("MatchingDeclarationName")
class SelectRecentAddressAction(
    private val fragment: PrireTroFragment,
    private val selection: PublicTransportRoute
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment) {
            transportPresenter.selectDate(selection)
            // With no segments, segment is null, so the event reports a null vehicle type and a
            // count of 0; otherwise the first segment's vehicle is reported.
            val segment = selection.segments.firstOrNull()
            analyticsRepo.onActionSelected(
                UiEvent.RouteListEvent.RouteTappedEvent(
                    isRecommended = isRecommended(selection),
                    numberOfSegments = selection.segments.size,
                    vehicleType = segment?.vehicle
                )
            )
        }
    }
}
