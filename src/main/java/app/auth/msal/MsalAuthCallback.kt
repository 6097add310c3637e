/*
 * Receives the outcome of an MSAL sign-in for MsalActivity. Success stores the account and
 * registers the device with the new access token. Failure shows a sign-in error whose retry signs
 * out first. Cancel rebuilds the activity.
 */
package app.auth.msal

import app.logging.Logger2
import com.ixsatix.travel.mobileui.login.msal.MsalActivity
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException

class MsalAuthCallback(val activity: MsalActivity) : AuthenticationCallback {

    override fun onSuccess(authenticationResult: IAuthenticationResult) {
        activity.account = authenticationResult.account

        val accessToken = authenticationResult.accessToken

        // The token goes straight to registration together with the device ID held in preferences.
        activity.presenter.registerDevice(accessToken, null, activity.preferencesHelper.deviceID)
    }

    override fun onError(exception: MsalException) {
        // The retry runs through sign-out, and SignOutListener then starts sign-in again.
        MsalActivity.showSignInFailure(activity, SignOutRetryAction(activity))
        Logger2.broadcast.debug("MsalActivity - Authentication failed: $exception")
    }

    override fun onCancel() {
        Logger2.broadcast.debug("MsalActivity - User cancelled login.")
        activity.recreate()
    }
}
