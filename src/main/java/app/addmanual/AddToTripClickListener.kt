/*
 * Selects AddToTrip on the bottom bar, then passes the same item to the bar's click listener if
 * one is set.
 */
package app.addmanual

import android.view.View
import com.ixsatix.travel.mobileui.bottomBar.BottomBar
import app.menu.MainMenuItem

class AddToTripClickListener(val bar: BottomBar) : (View) -> Unit {

    override fun invoke(view: View) {
        bar.handleItemClick(MainMenuItem.AddToTrip)
        bar.onClickListener?.onClick(MainMenuItem.AddToTrip)
    }
}
