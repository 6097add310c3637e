/*
 * Handles the profile returned by the userinfo request. With a non-empty name and a stored device
 * ID, it passes the profile ID and access token to the activity's exchange, and the presenter
 * learns of the sign-up only in that call's callback. Otherwise, or on failure, the auth error is
 * shown.
 */
package auth0callbacks

import app.logging.Logger2 as Logger
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.UserProfile
import com.ixsatix.travel.mobileui.login.auth0.Auth0LoginActivity

class Auth0ProfileCallback(
    private val activity: Auth0LoginActivity,
    private val accessToken: String
) : Callback<UserProfile, AuthenticationException> {

    override fun onSuccess(result: UserProfile) {
        val name = result.name
        val photo = result.pictureURL
        val deviceId = activity.preferencesHelper.deviceID

        if (!name.isNullOrEmpty() && !deviceId.isNullOrEmpty()) {
            // A null profile ID becomes an empty string, so the exchange still runs.
            activity.exchange(result.getId().orEmpty(), accessToken) { activity.presenter.onSignedUp(name, photo, deviceId) }
        } else {
            activity.showAuthError()
        }
    }

    override fun onFailure(error: AuthenticationException) {
        Logger.error(error)
        activity.showAuthError()
    }
}
