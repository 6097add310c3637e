package app.priretro

import android.view.View
import app.analytics.toUiEventSegments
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
            // Null when the route has no segments, so the departure vehicle is reported as null.
            val segment = selection.segments.firstOrNull()
            val uiEventSegments = selection.toUiEventSegments()
            analyticsRepo.onActionSelected(
                UiEvent.RouteListEvent.RouteTappedEvent(
                    segments = uiEventSegments,
                    numberOfDays = selection.segments.size,
                    departureTransportVehicle = segment?.vehicle
                )
            )
        }
    }
}
