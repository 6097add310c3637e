/*
 * Bottom-bar click listener for the risk-and-safety screen: the AddToTrip button does nothing, and
 * any other button finishes the activity.
 */
package app.bravivan

import app.menu.MainMenuItem
import com.ixsatix.travel.mobileui.bottomBar.BottomBar
import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity

internal class BraviVanBottomBarListener(private val activity: RiskAndSafetyActivity) : BottomBar.OnBottomBarClickListener {
    override fun onClick(buttonType: MainMenuItem) {
        when (buttonType) {
            MainMenuItem.AddToTrip -> {
            }
            else -> activity.finish()
        }
    }
}
