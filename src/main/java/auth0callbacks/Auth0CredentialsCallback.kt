package auth0callbacks

import app.logging.Logger2 as Logger
import com.auth0.android.request.internal.b_2
import com.auth0.android.request.internal.e_2
import com.auth0.android.request.internal.f_2
import com.auth0.android.request.internal.g_2
import com.auth0.android.request.internal.j_2
import com.ixsatix.travel.mobileui.login.auth0.Auth0LoginActivity
import okhttp3.HttpUrl.Companion.toHttpUrl

class Auth0CredentialsCallback(
    private val activity: Auth0LoginActivity
) : j.a_2<m.a_2, h.c> {

    override fun onSuccess(result: m.a_2) {
        // The credentials are handed to the auth flow before the profile request, so they are
        // stored even if that request fails.
        activity.authFlow.value.d(result)

        val accessToken = result.a()
        val account = activity.account
        val gson = g_2.b
        val errorAdapter = h.a_2(f_2(e_2(), gson))
        val factory = j_2(account.d, errorAdapter)
        // Adds the Auth0-Client header to every request made through this factory.
        factory.c_3["Auth0-Client"] = account.c_3.b

        // Request the profile of the signed-in user from the userinfo endpoint
        val url = account.b().toHttpUrl().newBuilder().addPathSegment("userinfo").build()
        val request = factory.a(l.c.b_2, url.toString(), f_2(m.c::class.java, gson), factory.b) as b_2
        // The access token from these credentials authorises the userinfo call.
        request.a("Authorization", "Bearer $accessToken")
        // The profile result goes to Auth0ProfileCallback, which finishes sign-up or shows the
        // error.
        request.d(Auth0ProfileCallback(activity))
    }

    override fun a(error: h.c) {
        Logger.error(error)
        activity.showAuthError()
    }
}
