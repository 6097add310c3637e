/*
 * Checks sign-out end to end. A SAML sign-in yields a backend token. The menu's Log out and its
 * confirmation dialog then sign out at the backend. Afterwards the old token is refused with 401,
 * and a fresh splash start sends the user back to the introduction.
 */
package com.ixsatix.travel.signin

import androidx.appcompat.app.AlertDialog
import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.mobileui.introduction.IntroductionActivity
import com.ixsatix.travel.mobileui.menu.MenuActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @Test
    fun logOutFromTheMenuSignsOutAtTheBackendWipesTheDeviceAndStartsOver() {
        StandIn().use { standIn ->
            samlCompletion("anna.jansen@example.com")
            // The token is stored asynchronously after the completion screen, so it is polled. It
            // is kept to prove later that the backend no longer accepts it.
            val token = waitFor { users().getFromMemory().roadmapAccessToken }!!
            val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
            waitFor { menu.window.decorView.withText("Log out") }
            assertNotNull(menu.window.decorView.withText("Travel 1.0 (1)")) // the manifest's version
            menu.clickText("Log out")
            // The confirmation is an AlertDialog, and its positive button confirms the sign-out.
            Finger.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))

            val restart = nextStarted(SplashActivity::class.java)!!
            assertTrue(standIn.requests().contains("GET api.travelapp.example/4/authentication/signout -> 204"))
            // A call with the old token must fail with HTTP 401. The cast expects a retrofit
            // HttpException, so a success or any other failure makes the test throw.
            assertEquals(401, runCatching { standIn.roadmapService(token).getTrips().blockingGet() }
                .exceptionOrNull().let { (it as retrofit2.HttpException).code() })
            // the app starts over with the device wiped: the splash screen finds nobody signed in
            Robolectric.buildActivity(SplashActivity::class.java, restart).setup()
            // The restart intent is replayed through the splash screen. With nobody signed in, it
            // must route to the introduction.
            assertNotNull(nextStarted(IntroductionActivity::class.java))
        }
    }
}
