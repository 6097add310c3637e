/*
 * Checks that the booking deep link ends in a custom tab held by Phone.BROWSER. After signIn,
 * DeepLinkHandler takes the link, and its started intents are drained. The one for
 * CustomTabDeepLinkActivity is opened, and the intent it starts must name the browser's package
 * and resolve to its activity.
 */
package com.ixsatix.travel.menu

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.ixsatix.travel.DeepLinkHandler
import com.ixsatix.travel.discover.open
import com.ixsatix.travel.driver.Phone
import com.ixsatix.travel.mobileui.web.CustomTabDeepLinkActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The booking link opens in the phone's browser as a custom tab (the in-app web screen is for phones without one). */
@RunWith(RobolectricTestRunner::class)
class BrowserLinkTest {

    @Test
    fun theBookingLinkOpensAsACustomTabInThePhonesBrowser() {
        StandIn().use { standIn ->
            signIn(standIn)
            val app = RuntimeEnvironment.getApplication()
            Robolectric.buildActivity(DeepLinkHandler::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("travelapp://deeplink/obt/etravel"))).setup()
            shadowOf(Looper.getMainLooper()).idle()
            // Takes every queued start until nextStartedActivity gives null, so later calls see
            // only new starts; first throws if the handler started no custom-tab screen.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            open(started.first { it.component?.className == CustomTabDeepLinkActivity::class.java.name })
            val tab = waitFor { shadowOf(app).nextStartedActivity }!!
            assertEquals(Phone.BROWSER.packageName, tab.`package`)
            // The package manager must resolve the intent to the browser activity through the
            // http(s) filter that Phone set up.
            assertEquals(Phone.BROWSER.className, app.packageManager.resolveActivity(tab, 0)!!.activityInfo.name)
        }
    }
}
