/*
 * Checks where links of the travelapp and roadmapp schemes lead when they are handed to
 * DeepLinkHandler as a VIEW intent. The open helper builds the handler, idles the main looper and
 * drains every activity start it recorded, so each test compares whole lists of screen names in
 * start order. A signed-in session is made by storing a login token in SessionPrefs. The expected
 * lists differ for a signed-out user and for an unknown path. The last test follows the transport
 * link into RoutesOverviewActivity to check its location permission request and its handling of
 * back.
 */
package com.ixsatix.travel.menu

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import com.ixsatix.travel.DeepLinkHandler
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.transportation.overview.RoutesOverviewActivity
import core.SessionPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /** Opens the link as the phone does (VIEW on the handler) and returns the screens it starts, in order. */
    private fun open(link: String): List<String> {
        Robolectric.buildActivity(DeepLinkHandler::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity removes the latest start first, so the sequence runs newest to
        // oldest and is reversed into start order. For example, starts of TimelineActivity then
        // FlightDetailActivity come out as FlightDetail, Timeline and are reversed to
        // TimelineActivity, FlightDetailActivity. The sequence ends at the first null, which also
        // leaves the queue empty for the next call.
        return generateSequence { app.nextStartedActivity }.map { it.component!!.shortClassName.substringAfterLast('.') }.toList().reversed()
    }

    /**
     * Marks the session as signed in by committing a loginToken to SessionPrefs before any link is
     * opened.
     */
    private fun signIn() = SessionPrefs(RuntimeEnvironment.getApplication()).editor.putString("loginToken", "t-1").commit()

    @Test
    fun eachLinkOfBothTablesOpensItsScreenOverTheTimeline() {
        StandIn().use {
            signIn()
            // Every link in this map, of either scheme, must start TimelineActivity first and its
            // own screen after it. The link is passed as the assertion message, so a failure names
            // the link.
            mapOf(
                "travelapp://deeplink/assistance/contact" to "ContactIsosAssistanceActivity",
                "roadmapp://deeplink/transport/item-7" to "RoutesOverviewActivity",
                "roadmapp://deeplink/travelpolicy?anchor=hotels" to "TravelPolicyActivity",
                "travelapp://deeplink/promotion/location?locationId=L1" to "QuadeLinActivity",
                "travelapp://deeplink/obt/etravel" to "CustomTabDeepLinkActivity",
                "travelapp://deeplink/timeline/flight" to "FlightDetailActivity",
                "travelapp://deeplink/timeline/hotel" to "HotelDetailActivity",
                "roadmapp://deeplink/riskandsafety?countryId=NL&stateId=&cityName=Delft&departureCountryId=DE&departureCityName=Bonn" to "RiskAndSafetyActivity",
                "travelapp://deeplink/review?reviewId=r1&tripItemId=t1&reference=ABC" to "SurveyQuestionActivity",
                "travelapp://deeplink/promotion?templateId=p1&contentId=c1" to "PromotionActivity",
                "travelapp://deeplink/lorvalor?contactid=c2" to "LorvaLorActivity",
                "travelapp://deeplink/garvenex?countrycode=NL" to "GarveNexDeepLinkActivity",
                "travelapp://deeplink/messagecenter?id=m1" to "MessagesActivity",
                "travelapp://deeplink/actionable" to "TimelineActivity",
                "travelapp://deeplink/carbonfootprint" to "CarbonFootprintActivity"
            ).forEach { (link, screen) -> assertEquals(link, listOf("TimelineActivity", screen), open(link)) }
            // Verification and SAML links are expected to start their single screen with no
            // timeline before it, even with the session signed in.
            assertEquals(listOf("VerificationActivity"), open("travelapp://verifycode/1234"))
            assertEquals(listOf("SamlCompletionActivity"), open("travelapp://samlauthentication?RequestId=r9&FirstName=Anna"))
        }
    }

    @Test
    fun aSignedOutUserOrAnUnknownLinkGetsNoScreenBehindTheLink() {
        StandIn().use {
            // Before signIn, the carbon footprint link only reaches IntroductionActivity; after
            // signIn, the unknown path only reaches the timeline.
            assertEquals(listOf("IntroductionActivity"), open("travelapp://deeplink/carbonfootprint"))
            signIn()
            assertEquals(listOf("TimelineActivity"), open("travelapp://deeplink/nowhere"))
        }
    }

    @Test
    fun theTransportLinkAsksForTheLocationSheAllowedOnlyRoughlyAndBackLeavesIt() {
        StandIn().use {
            signIn()
            // Only coarse location is granted, and the screen is still expected to request a
            // permission.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION) // "approximate" only
            Robolectric.buildActivity(DeepLinkHandler::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("roadmapp://deeplink/transport/item-7"))).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // Takes the first started intent aimed at RoutesOverviewActivity, skipping the others
            // such as the timeline. The screen is then built from that intent, because Robolectric
            // only records the start and does not create the activity.
            val started = generateSequence { app.nextStartedActivity }.first { it.component!!.className == RoutesOverviewActivity::class.java.name }
            val routes = Robolectric.buildActivity(RoutesOverviewActivity::class.java, started).setup().get()
            assertNotNull(shadowOf(routes).lastRequestedPermission) // the system asks her
            // Back is sent as a down and up key pair, and the screen must be finishing after the
            // pair.
            routes.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            routes.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            assertTrue(routes.isFinishing)
        }
    }
}
