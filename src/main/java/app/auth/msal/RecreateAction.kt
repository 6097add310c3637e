/*
 * Function object that recreates the given MsalActivity when invoked.
 */
package app.auth.msal

import com.ixsatix.travel.mobileui.login.msal.MsalActivity

class RecreateAction(val activity: MsalActivity) : () -> Unit {

    override fun invoke() {
        activity.recreate()
    }
}
