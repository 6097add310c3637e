package auth0callbacks

import app.logging.Logger2 as Logger
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.ixsatix.travel.mobileui.login.auth0.Auth0LoginActivity

class Auth0CredentialsCallback(
    private val activity: Auth0LoginActivity
) : Callback<Credentials, AuthenticationException> {

    override fun onSuccess(result: Credentials) {
        // The credentials are handed to the auth flow before the profile request, so they are
        // stored even if that request fails.
        activity.authFlow.saveCredentials(result)

        val accessToken = result.accessToken

        // Request the profile of the signed-in user from the userinfo endpoint; the access token
        // from these credentials authorises the call. The profile result goes to
        // Auth0ProfileCallback, which finishes sign-up or shows the error.
        AuthenticationAPIClient(activity.account)
            .userInfo(accessToken)
            .start(Auth0ProfileCallback(activity, accessToken))
    }

    override fun onFailure(error: AuthenticationException) {
        Logger.error(error)
        activity.showAuthError()
    }
}
