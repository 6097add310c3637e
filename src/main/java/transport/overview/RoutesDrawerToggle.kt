/*
 * Extends ActionBarDrawerToggle so that the owning RoutesOverviewActivity's drawerEnabled flag
 * follows the drawer: true once it has opened and false once it has closed. Each callback runs the
 * base toggle behaviour first and then sets the flag.
 */
package transport.overview

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import com.ixsatix.travel.transportation.overview.RoutesOverviewActivity

class RoutesDrawerToggle(private val activity: RoutesOverviewActivity, drawerLayout: DrawerLayout, @StringRes openDrawerContentDescRes: Int,
                         @StringRes closeDrawerContentDescRes: Int) : ActionBarDrawerToggle(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes) {

    override fun onDrawerClosed(view: View) {
        super.onDrawerClosed(view)
        activity.drawerEnabled = false
    }

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        activity.drawerEnabled = true
    }
}
