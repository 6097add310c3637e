/*
 * Closes the discover activity when any bottom bar button other than AddToTrip is clicked;
 * AddToTrip leaves it open.
 */
package app.map.pins

import app.menu.MainMenuItem
import com.ixsatix.travel.mobileui.bottomBar.BottomBar
import com.ixsatix.travel.mobileui.discover.DiscoverActivity

internal class BottomBarFinishListener(private val activity: DiscoverActivity) : BottomBar.OnBottomBarClickListener {
    override fun onClick(buttonType: MainMenuItem) {
        if (buttonType != MainMenuItem.AddToTrip) activity.finish()
    }
}
