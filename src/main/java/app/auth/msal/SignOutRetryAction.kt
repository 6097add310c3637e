/*
 * Retries sign-in by signing out of the stored single-account client, whose listener restarts
 * sign-in. It does nothing while no client is stored.
 */
package app.auth.msal

import com.ixsatix.travel.mobileui.login.msal.MsalActivity

class SignOutRetryAction(val activity: MsalActivity) : () -> Unit {

    override fun invoke() {
        val appInstance = activity.publicClientApplication
        if (appInstance != null) {
            appInstance.signOut(SignOutListener(activity))
        }
    }
}
