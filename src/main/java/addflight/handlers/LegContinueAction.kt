package addflight.handlers

import com.ixsatix.travel.mobileui.addManual.flight.AddFlightLegFragment

class LegContinueAction(private val fragment: AddFlightLegFragment) : () -> Unit {
    override fun invoke() {
        // Moving to the next leg is left wholly to the presenter.
        fragment.presenter.continueToNextLeg()
    }
}
