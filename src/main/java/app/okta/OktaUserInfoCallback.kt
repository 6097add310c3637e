/*
 * Handles the Okta user-info response for OktaActivity. On failure it resets the login screen and
 * records an analytics event. On success it collects the user's handle, subject id and the
 * session's current access token, and passes them to OktaCompletionActivity.
 */
package app.okta

import android.content.Intent
import app.enums.LoginMethod
import app.logging.Logger2
import app.ui.UiEvent
import com.ixsatix.travel.mobileui.login.okta.OktaActivity
import com.ixsatix.travel.mobileui.login.okta.OktaCompletionActivity
import com.okta.oidc.RequestCallback
import com.okta.oidc.net.response.UserInfo
import com.okta.oidc.util.AuthorizationException

internal class OktaUserInfoCallback constructor(
    private val activity: OktaActivity
) : RequestCallback<UserInfo, AuthorizationException> {

    override fun onError(error: String?, exception: AuthorizationException?) {
        Logger2.error(exception)
        OktaActivity.showInitialState(activity)
        // A null exception still produces an event, whose reason is the text "null".
        activity.analyticsRepo.track(
            UiEvent.LoginSSOEvent.LoginSSOAuthenticationFailed(LoginMethod.Okta, exception.toString())
        )
    }

    override fun onSuccess(result: UserInfo) {
        val accessToken = activity.webClient.sessionClient.tokens.accessToken
        // as? String turns a missing or non-string claim into null, and that null sends the flow
        // to the reset branch below.
        val userHandle = result.get("preferred_username") as? String
        val userId = result.get("sub") as? String

        if (userHandle == null || userId == null || accessToken == null) {
            OktaActivity.showInitialState(activity)
        } else {
            val intent = Intent(activity, OktaCompletionActivity::class.java).apply {
                putExtra("email", userHandle)
                putExtra("subId", userId)
                putExtra("tokenID", accessToken)
                // With CLEAR_TOP, if an OktaCompletionActivity is already in the task, the
                // activities above it are finished instead of stacking a new copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            activity.startActivity(intent)
        }
    }
}
