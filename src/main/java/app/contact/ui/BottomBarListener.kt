/*
 * Closes the LorvaLor activity when any bottom-bar button other than AddToTrip is pressed;
 * AddToTrip leaves it open.
 */
package app.contact.ui

import app.menu.MainMenuItem
import com.ixsatix.travel.mobileui.bottomBar.BottomBar
import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity

class BottomBarListener(
    val activity: LorvaLorActivity
) : BottomBar.OnBottomBarClickListener {
    override fun onClick(buttonType: MainMenuItem) {
        if (buttonType != MainMenuItem.AddToTrip) {
            activity.finish()
        }
    }
}
