/*
 * Function object that asks the WebActivity's presenter to refresh when invoked.
 */
package app.web.links

import com.ixsatix.travel.mobileui.web.WebActivity

class WebRefreshAction(val activity: WebActivity) : () -> Unit {

    override fun invoke() {
        activity.webPresenter.refresh()
    }
}
