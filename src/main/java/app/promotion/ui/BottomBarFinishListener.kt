/*
 * Handles bottom bar taps on the promotion screen: AddToTrip is ignored, and any other button
 * finishes the activity.
 */
package app.promotion.ui

import app.menu.MainMenuItem
import com.ixsatix.travel.mobileui.bottomBar.BottomBar
import com.ixsatix.travel.mobileui.promotion.PromotionActivity

class BottomBarFinishListener(private val activity: PromotionActivity) : BottomBar.OnBottomBarClickListener {

    override fun onClick(buttonType: MainMenuItem) {
        when (buttonType) {
            MainMenuItem.AddToTrip -> Unit
            else -> activity.finish()
        }
    }
}
