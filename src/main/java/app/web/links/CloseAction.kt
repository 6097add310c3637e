/*
 * Function object that closes the given WebActivity when invoked.
 */
package app.web.links

import com.ixsatix.travel.mobileui.web.WebActivity

class CloseAction(val activity: WebActivity) : () -> Unit {

    override fun invoke() {
        activity.close()
    }
}
