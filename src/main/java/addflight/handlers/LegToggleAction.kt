/*
 * Forwards a leg's toggle state to the presenter, with the leg index fixed when the action is
 * built.
 */
package addflight.handlers

import com.ixsatix.travel.mobileui.addManual.flight.AddFlightLegFragment

class LegToggleAction(private val fragment: AddFlightLegFragment, private val legIndex: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        fragment.presenter.setLegToggled(legIndex, checked)
    }
}
