package com.ixsatix.travel.signin

import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+mcc004") // the MSAL route switched on (res/values-mcc004, res/raw-mcc004)
class MsalRefreshTest {

    @After
    fun tokenLifetimeBack() {
        System.clearProperty("stubs.msidentity.tokenSeconds")
    }

    /**
     * Staying signed in: when the app starts again after the access token expired, the startup tasks'
     * RefreshAuthenticationWorker renews it at the identity server with the refresh token.
     */
    @Test
    fun theStartupWorkerRenewsAnExpiredMsalToken() {
        System.setProperty("stubs.msidentity.tokenSeconds", "5")
        StandIn().use { standIn ->
            signInWithMsal("anna.jansen@example.com")
            val tokenCalls = { Regex("POST login.microsoftonline.com/organizations/oAuth2/v2.0/token -> 200").findAll(standIn.requests()).count() }
            assertEquals(1, tokenCalls())
            Thread.sleep(6000) // the access token expires
            Robolectric.buildActivity(SplashActivity::class.java).setup() // the traveller opens the app again
            assertNotNull(waitFor { tokenCalls().takeIf { it == 2 } })
        }
    }
}
