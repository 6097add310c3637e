/*
 * Function object that finishes the given SubMenuActivity when invoked.
 */
package menu.ui

import com.ixsatix.travel.mobileui.menu.SubMenuActivity

class SubMenuCloseAction(val activity: SubMenuActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }

}
