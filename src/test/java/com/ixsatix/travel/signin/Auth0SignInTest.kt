package com.ixsatix.travel.signin

import android.content.Intent
import android.net.Uri
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.RedirectActivity
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.driver.Phone
import com.ixsatix.travel.mobileui.introduction.IntroductionActivity
import com.ixsatix.travel.mobileui.login.auth0.Auth0LoginActivity
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor
import com.ixsatix.travel.remote.waitFor
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+mcc005") // the Auth0 route switched on (res/values-mcc005)
class Auth0SignInTest {

    @After
    fun lifetimeBack() {
        System.clearProperty("stubs.auth0.expiresIn")
    }

    /**
     * From the introduction's last card to the Auth0 screen and its button; the SDK opens the tenant's
     * page in the browser, where [email] signs in; the browser follows the redirect to the app's
     * callback, which the SDK takes back (token, JWKS, userinfo) before the app's token exchange.
     */
    private fun signInWithAuth0(email: String): Auth0LoginActivity {
        Phone.setUp() // the browser, and WorkManager runs the app's work
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intro = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        waitFor { intro.window.decorView.withText("Let's get started") }
        intro.clickText("Let's get started")
        val login = Robolectric.buildActivity(Auth0LoginActivity::class.java, nextStarted(Auth0LoginActivity::class.java)).setup().get()
        Finger.tap(login.findViewById<android.view.View>(R.id.loginButton)!!)
        val authentication = Robolectric.buildActivity(AuthenticationActivity::class.java, nextStarted(AuthenticationActivity::class.java)).setup()
        val page = waitFor { generateSequence { nextStarted() }.firstOrNull { it.data?.scheme == "https" } }!!.data.toString()
        authentication.pause().stop() // the browser is in front
        val browser = OkHttpClient.Builder().addInterceptor(BaseUrlOverrideInterceptor()).followRedirects(false).build()
        browser.newCall(Request.Builder().url(page).build()).execute().use { assertEquals(200, it.code) }
        val callback = browser.newCall(Request.Builder().url(page).post(FormBody.Builder().add("email", email).build()).build())
            .execute().use { it.header("Location")!! }
        // the phone opens the app's callback link: the SDK's redirect activity hands it to the waiting one
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(callback)).addCategory(Intent.CATEGORY_BROWSABLE)
        val redirect = Robolectric.buildActivity(RedirectActivity::class.java, link).setup().get()
        assertTrue(redirect.isFinishing)
        authentication.newIntent(nextStarted(AuthenticationActivity::class.java)).restart().start().resume()
        return login
    }

    @Test
    fun auth0SignInIsExchangedForTheBackendTokenAndOpensTheTimeline() {
        StandIn().use { standIn ->
            signInWithAuth0("anna.jansen@example.com")
            assertNotNull(nextStarted(TimelineActivity::class.java))
            val token = waitFor { users().getFromMemory().roadmapAccessToken }!!
            assertEquals("6d3f4c1e-2a7b-4e0f-9a61-1c2d3e4f5a01", standIn.roadmapService(token).getTravellerId().blockingGet())
        }
    }

    @Test
    fun anAuth0AccountOfAnotherCompanyIsRefused() {
        StandIn().use {
            val login = signInWithAuth0("carol@corp.example")
            val failed = login.getString(R.string.SSOErrorSingleSignOnFailed)
            assertNotNull(waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.withText(failed) })
            assertNull(nextStarted(TimelineActivity::class.java))
            assertTrue(users().getFromMemory().roadmapAccessToken.isNullOrEmpty())
        }
    }

    @Test
    fun theRefreshWorkerRenewsAnExpiredAuth0Session() {
        StandIn().use { standIn ->
            System.setProperty("stubs.auth0.expiresIn", "10") // the tenant's access tokens last 10 s
            signInWithAuth0("anna.jansen@example.com")
            val issued = System.currentTimeMillis()
            assertNotNull(nextStarted(TimelineActivity::class.java))
            val token = waitFor { users().getFromMemory().roadmapAccessToken }!!
            // RefreshAuthenticationWorker's first run, right after sign-in, finds the access token valid.
            // Once it has expired, the next run (a day on, on a phone) renews it: startup tasks, which
            // every sign-in sends, enqueue the worker again for a run now.
            waitFor(400) { (System.currentTimeMillis() - issued > 11_000).takeIf { it } }
            NavigationActionBus.emit(NavigationAction.RunStartupTasks)
            val tokenCalls = { standIn.requests().lines().count { "POST auth0.travelapp.example/oauth/token -> 200" in it } }
            assertNotNull(waitFor { tokenCalls().takeIf { it == 2 } }) // the code, then the refresh token
            assertEquals(token, waitFor { users().getFromMemory().roadmapAccessToken }) // still signed in
        }
    }
}
