package bottombar

import android.app.Activity
import app.menu.MainMenuItem
import com.ixsatix.travel.mobileui.bottomBar.BottomBar

/**
 * Every bottom-bar button except AddToTrip closes the given activity; AddToTrip leaves it open.
 */
class BottomBarClickListener(private val activity: Activity) : BottomBar.OnBottomBarClickListener {
    override fun onClick(buttonType: MainMenuItem) {
        if (buttonType != MainMenuItem.AddToTrip) activity.finish()
    }
}
