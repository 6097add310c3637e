/*
 * No-argument callback that hands submission to the hotel presenter's back-press handling.
 */
package app.nav

import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelFragment

internal class SubmitAction(private val fragment: AddHotelFragment) : () -> Unit {

    override fun invoke() {
        fragment.addHotelPresenter.onBackPressed()
    }
}
