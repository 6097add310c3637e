/*
 * Sign-out callback that starts sign-in again whether sign-out succeeds or fails, so both outcomes
 * lead back to the sign-in flow.
 */
package app.auth.msal

import com.ixsatix.travel.mobileui.login.msal.MsalActivity
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

class SignOutListener(val activity: MsalActivity) : ISingleAccountPublicClientApplication.SignOutCallback {

    override fun onError(exception: MsalException) {
        MsalActivity.startSignIn(activity)
    }

    override fun onSignOut() {
        MsalActivity.startSignIn(activity)
    }
}
