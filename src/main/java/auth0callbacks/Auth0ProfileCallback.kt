package auth0callbacks

import app.logging.Logger2 as Logger
import com.ixsatix.travel.mobileui.login.auth0.Auth0LoginActivity

class Auth0ProfileCallback(
    private val activity: Auth0LoginActivity
) : j.a_2<m.c, h.c> {

    override fun onSuccess(result: m.c) {
        val name = result.d
        val photo = result.q
        val deviceId = activity.preferencesHelper.deviceID

        // Sign-up continues only when both name and device ID are non-empty. The photo may be
        // null.
        if (!name.isNullOrEmpty() && !deviceId.isNullOrEmpty()) {
            activity.auth0Presenter.onSignedUp(name, photo, deviceId)
        } else {
            activity.showAuthError()
        }
    }

    /**
     * Any failure is logged and shown as a generic auth error.
     */
    override fun a(error: h.c) {
        Logger.error(error)
        activity.showAuthError()
    }
}
