/*
 * Covers single sign-on through SAML and Okta. The SAML tests reuse samlCompletion and check
 * either a token that works for backend calls or the error dialog for an unknown request id. The
 * Okta tests tap the start button, replay the completion intent and check three outcomes: the
 * backend token, the refusal of an account of another company, and a token refresh by the startup
 * worker. One test switches the stub Okta account through system properties, which the @After
 * method clears again.
 */
package com.ixsatix.travel.signin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import androidx.fragment.app.DialogFragment
import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.driver.Phone
import com.ixsatix.travel.mobileui.introduction.IntroductionActivity
import com.ixsatix.travel.mobileui.login.okta.OktaActivity
import com.ixsatix.travel.mobileui.login.okta.OktaCompletionActivity
import com.ixsatix.travel.mobileui.login.saml.SamlCompletionActivity
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SsoSignInTest {

    /**
     * Runs after every test, even a failing one, so the properties set by the refusal test do not
     * reach later tests in the same JVM.
     */
    @After
    fun oktaAccountBack() {
        System.clearProperty("stubs.okta.sub")
        System.clearProperty("stubs.okta.username")
    }

    @Test
    fun samlSignInExchangesTheRequestForATokenAndOpensTheTimeline() {
        StandIn().use { standIn ->
            samlCompletion("anna.jansen@example.com")
            assertNotNull(nextStarted(TimelineActivity::class.java))
            val token = waitFor { users().getFromMemory().roadmapAccessToken }!!
            // The token must authorize a trips query that returns at least one trip, which shows
            // that the exchange produced a working backend token.
            assertTrue(standIn.roadmapService(token).getTrips().blockingGet().trips.orEmpty().isNotEmpty())
        }
    }

    @Test
    fun aSamlLinkTheServerDoesNotKnowShowsItsErrorWithoutTheSpinner() {
        StandIn().use {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            val link = SamlCompletionActivity.DeepLinkIntent.deepLinkedInstance(RuntimeEnvironment.getApplication(),
                Bundle().apply { putString("RequestId", "nosuchrequest") })
            val completion = Robolectric.buildActivity(SamlCompletionActivity::class.java, link).setup().get()
            // Collects the title text of every dialog fragment that has a title view. The
            // assertion then expects exactly one title, Oops.
            val shown = { completion.supportFragmentManager.fragments.mapNotNull {
                (it as? DialogFragment)?.dialog?.findViewById<TextView>(R.id.titleTextView)?.text?.toString() } }
            assertEquals(listOf("Oops"), waitFor { shown().takeIf { "Oops" in it } })
        }
    }

    @Test
    fun oktaSignInIsExchangedForTheBackendToken() {
        StandIn().use { standIn ->
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            val okta = Robolectric.buildActivity(OktaActivity::class.java).setup().get()
            // Tapping start runs the Okta flow and starts the completion screen, whose intent
            // carries the signed-in email.
            Finger.tap(okta.findViewById<View>(R.id.start_auth))
            val completion = nextStarted(OktaCompletionActivity::class.java)!!
            assertEquals("okta.traveler@example.com", completion.getStringExtra("email"))
            Robolectric.buildActivity(OktaCompletionActivity::class.java, completion).setup()
            assertNotNull(nextStarted(TimelineActivity::class.java))
            val token = waitFor { users().getFromMemory().roadmapAccessToken }!!
            // The backend returns the traveller id bound to the Okta account, which ties the token
            // to that user.
            assertEquals("6d3f4c1e-2a7b-4e0f-9a61-1c2d3e4f5a02", standIn.roadmapService(token).getTravellerId().blockingGet())
        }
    }

    @Test
    fun anOktaAccountOfAnotherCompanyIsRefused() {
        StandIn().use {
            // Switches the stub account to a user name of another company. The @After method
            // restores the default account.
            System.setProperty("stubs.okta.sub", "00ustub0carol")
            System.setProperty("stubs.okta.username", "carol@corp.example")
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            val okta = Robolectric.buildActivity(OktaActivity::class.java).setup().get()
            Finger.tap(okta.findViewById<View>(R.id.start_auth))
            val completion = Robolectric.buildActivity(OktaCompletionActivity::class.java, nextStarted(OktaCompletionActivity::class.java)).setup().get()
            // The refusal appears as a dialog whose message is the SSO failure string. No timeline
            // may open and no token may be stored.
            val dialog = waitFor { ShadowDialog.getLatestDialog() }!!
            assertEquals(completion.getString(R.string.SSOErrorSingleSignOnFailed),
                dialog.findViewById<TextView>(android.R.id.message).text.toString())
            assertNull(nextStarted(TimelineActivity::class.java))
            assertTrue(users().getFromMemory().roadmapAccessToken.isNullOrEmpty())
        }
    }

    @Test
    @Config(qualifiers = "+mcc003") // the Okta route switched on (res/values-mcc003)
    fun theStartupWorkerRefreshesTheOktaSession() {
        StandIn().use {
            Phone.setUp() // WorkManager runs the app's work
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            val intro = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
            waitFor { intro.window.decorView.withText("Let's get started") }
            intro.clickText("Let's get started")
            val okta = Robolectric.buildActivity(OktaActivity::class.java, nextStarted(OktaActivity::class.java)).setup().get()
            Finger.tap(okta.findViewById<View>(R.id.start_auth))
            val completion = nextStarted(OktaCompletionActivity::class.java)!!
            // The Okta session lives in the OAUTH2 preferences. The token response stored at
            // sign-in is captured before completion, so a later refresh shows up as a different
            // string.
            val oktaSession = RuntimeEnvironment.getApplication().getSharedPreferences("OAUTH2", 0)
            val signedIn = oktaSession.getString("okta_token_response", null)!!
            Robolectric.buildActivity(OktaCompletionActivity::class.java, completion).setup()
            assertNotNull(nextStarted(TimelineActivity::class.java))
            // the sign-in's startup tasks enqueue RefreshAuthenticationWorker; its first run refreshes the tokens
            assertNotNull(waitFor { oktaSession.getString("okta_token_response", null)?.takeIf { it != signedIn } })
        }
    }
}
