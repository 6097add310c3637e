/*
 * Handles continue by calling close on the fragment's addFlightPresenter, with nothing else done.
 */
package addflight.handlers

import com.ixsatix.travel.mobileui.addManual.flight.AddFlightFragment

class ContinueAction(private val fragment: AddFlightFragment) : () -> Unit {
    override fun invoke() {
        fragment.addFlightPresenter.close()
    }
}
