package addflight.handlers

import com.ixsatix.travel.mobileui.addManual.flight.AddFlightLegFragment

class LegContinueAction(private val fragment: AddFlightLegFragment) : () -> Unit {
    override fun invoke() {
        // Going back is left wholly to the presenter, as for a back press.
        fragment.presenter.onBackPressed()
    }
}
