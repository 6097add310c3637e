/*
 * Checks that each NavigationAction emitted on NavigationActionBus starts the matching activity.
 * SplashActivity is set up first so that the router is subscribed, and the queue of started
 * activities is emptied before any action is sent. The expected names are given relative to
 * com.ixsatix.travel and completed inside the assertion. The action's toString is the failure
 * message, so a failing case names its action.
 */
package com.ixsatix.travel.menu

import android.os.Looper
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.remote.StandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    @Test
    fun eachActionSentOnTheBusOpensItsScreen() {
        StandIn().use {
            Robolectric.buildActivity(SplashActivity::class.java).setup() // the app as started, with the router subscribed
            shadowOf(Looper.getMainLooper()).idle()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // Empties the started queue so that an action which starts nothing reads null rather
            // than a screen the splash started.
            while (app.nextStartedActivity != null) Unit
            mapOf(
                NavigationAction.OpenLogin to "login.standard.LoginActivity",
                NavigationAction.OpenEula to "login.eula.EulaActivity",
                NavigationAction.OpenEulaDetail to "login.eula.EulaDetailActivity",
                NavigationAction.OpenHelp to "help.HelpActivity",
                NavigationAction.OpenAbout to "more.AboutActivity",
                NavigationAction.OpenLicenses to "more.LicenseActivity",
                NavigationAction.OpenContactIsosAssistance to "contact.isos.ContactIsosAssistanceActivity",
                NavigationAction.OpenTravelPolicyUseMainMenu("hotels") to "web.TravelPolicyActivity",
                NavigationAction.OpenCheckInWebView("https://checkin.example/", "KL1001", "AB12CD", null, null) to "web.CheckInOnlineActivity",
                NavigationAction.OpenDeepLink("travelapp://deeplink/actionable") to "DeepLinkHandler",
                NavigationAction.RestartApp to "SplashActivity"
            ).forEach { (action, screen) ->
                NavigationActionBus.emit(action)
                // No looper run happens between emit and this read, so the screen must already be
                // started when emit returns.
                assertEquals(action.toString(), "com.ixsatix.travel.$screen", app.nextStartedActivity?.component?.className)
            }
        }
    }
}
