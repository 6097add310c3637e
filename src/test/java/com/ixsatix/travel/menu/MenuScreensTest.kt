/*
 * Exercises the main menu and the screens it leads to: help, licences, ISOS assistance, the travel
 * policy, About, useful links, web pages and the component list. The private helpers form a small
 * driver. waitFor advances the main looper in 50 ms steps and polls; texts collects the text of
 * every visible TextView; click finds a view by its exact text and taps it; open builds the
 * activity an intent names; next pops the latest started intent. Tests that need data from the
 * server go through menuAfterSignIn, which waits for a given request to appear in StandIn's log
 * before it builds the menu.
 */
package com.ixsatix.travel.menu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.contact.isos.ContactIsosAssistanceActivity
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.help.HelpActivity
import com.ixsatix.travel.mobileui.components.ComponentListActivity
import com.ixsatix.travel.mobileui.menu.MenuActivity
import com.ixsatix.travel.mobileui.web.WebActivity
import com.ixsatix.travel.more.LicenseActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.web.CheckInOnlineActivity
import com.ixsatix.travel.web.TravelPolicyActivity
import com.ixsatix.travel.driver.Finger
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
class MenuScreensTest {

    /**
     * Polls up to 100 times. Each round advances the main looper clock by 50 ms and runs what is
     * due, then sleeps 50 ms of real time, giving at most 5 s of looper time and at least 5 s of
     * wall time before null is returned. The first non-null result of what ends the wait at once.
     */
    private fun <T> waitFor(what: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) // frames too: lists lay out their rows
            what()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /**
     * A hidden view adds nothing, and neither does anything under it. Visible groups are walked
     * depth first in child order, so the result follows layout order, and each visible TextView
     * adds its text, including buttons and edit fields, which are TextViews.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun screen(a: Activity) = texts(a.window.decorView)

    /** Clicks the row or button around the text, as a finger does. */
    private fun click(a: Activity, text: String) {
        // Depth-first search for the first TextView whose whole text equals the argument. Unlike
        // texts, it does not skip hidden or off-screen views, so Finger.scrollTo brings the found
        // view into view before the tap.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val v = find(a.window.decorView)!!
        Finger.scrollTo(v)
        Finger.tap(v)
        // Runs the looper after the tap so that any screen start the click causes is recorded
        // before the caller reads next().
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds and sets up the activity class named in the intent's component. The cast to A is
     * unchecked, so a type argument that does not match fails only where the result is used as A.
     */
    private fun <A : Activity> open(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val c = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(c, intent).setup().get()
    }

    /**
     * Removes and returns the most recently started intent, or null when none is left.
     */
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Signs the traveller in, waits until the start tasks' [request] has reached the server, then opens the bottom bar's "Menu". */
    private fun menuAfterSignIn(standIn: StandIn, request: String): MenuActivity {
        signIn(standIn)
        // Fails unless the given request string shows up in StandIn's log within waitFor's 100
        // rounds.
        assertNotNull(waitFor { standIn.requests().takeIf { request in it } })
        Thread.sleep(1000) // the answer is stored as it arrives
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().windowFocusChanged(true).get()
        shadowOf(Looper.getMainLooper()).idle()
        // Throws away the screens started while signing in and building the menu, so a test's
        // first next() returns the intent its own tap caused.
        while (next() != null) Unit
        return menu
    }

    @Test
    fun theMenuListsItsEntriesAndEachOpensItsScreen() {
        StandIn().use {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen(menu).containsAll(listOf("Travel policy", "ISOS assistance", "FAQ", "About", "Licence information")))
            mapOf("FAQ" to HelpActivity::class, "Licence information" to LicenseActivity::class,
                "Travel policy" to TravelPolicyActivity::class, "ISOS assistance" to ContactIsosAssistanceActivity::class
            ).forEach { (entry, screen) ->
                while (next() != null) Unit
                click(menu, entry)
                // Draining the queue before each click leaves next() with only that click's start.
                // The entry text is the assertion message, so a failure names the menu entry.
                assertEquals(entry, screen.java.name, next()?.component?.className)
            }
        }
    }

    @Test
    fun aboutShowsTheTextTheServerHasAfterSignIn() {
        StandIn().use { standIn ->
            val menu = menuAfterSignIn(standIn, "GET about.travelapp.example/m1/") // the sign-in's start tasks fetch the About text
            click(menu, "About")
            // next() holds the About screen's intent, which is built here so that its views can be
            // read.
            val about = open<Activity>(next())
            // Polls until the server's About text is on screen; on failure, the message lists the
            // texts shown at that moment.
            assertNotNull(screen(about).toString(), waitFor { screen(about).takeIf { "Your trips, bookings and travel help in one app." in it } })
        }
    }

    @Test
    fun helpShowsTheServersQuestionsAndOpensAnAnswer() {
        StandIn().use {
            Robolectric.buildActivity(SplashActivity::class.java).setup() // the app keeps the merchant at start
            val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
            val list = help.findViewById<android.widget.ExpandableListView>(R.id.help_expandable_listview)
            // Waits until the adapter holds more than one group, which means the questions from
            // the server have been listed.
            assertNotNull(waitFor { list.expandableListAdapter?.takeIf { it.groupCount > 1 } })
            list.expandGroup(0)
            // Clicks the second child of the first group: getPackedPositionForChild(0, 1) packs
            // group 0 and child 1, and getFlatListPosition maps that to its row in the expanded
            // list.
            list.performItemClick(list, list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(0, 1)), 0)
            val answer = open<Activity>(next())
            assertEquals("Which address can I use?", answer.findViewById<TextView>(R.id.answer_question).text.toString())
            assertEquals("Your company e-mail address.", answer.findViewById<TextView>(R.id.answer_answer).text.toString())
        }
    }

    @Test
    fun isosListsItsAssistanceCentres() {
        StandIn().use {
            val isos = Robolectric.buildActivity(ContactIsosAssistanceActivity::class.java).setup().get()
            click(isos, "Assistance centers")
            val list = open<Activity>(next())
            // The centres reach the list screen as the assistanceCenters parcelable extra, so they
            // are read from the intent in the order given rather than from the views.
            val centres = list.intent.getParcelableExtra<com.dalretec.roadmap.data.isos.AssistanceCenters>("assistanceCenters")!!.getAssistanceCenters()
            assertEquals(listOf("Amsterdam", "London", "Philadelphia", "Singapore"), centres.map { it.getAssistanceCenter() })
        }
    }

    @Test
    fun theTravelPolicyOpensAtTheAnchorWithOrWithoutItsHash() {
        StandIn().use {
            // Both forms of the anchor must give the same address, with exactly one hash before
            // hotels.
            listOf("hotels", "#hotels").forEach { anchor ->
                val policy = Robolectric.buildActivity(TravelPolicyActivity::class.java,
                    TravelPolicyActivity.newInstance(RuntimeEnvironment.getApplication(), android.os.Bundle().apply { putString("anchor", anchor) })).setup().get()
                assertEquals("file:///android_asset/travelpolicy_html/index-en.html#hotels", shadowOf(policy.getWebView()).lastLoadedUrl)
            }
        }
    }

    @Test
    fun licencesAreListed() {
        StandIn().use {
            val licences = Robolectric.buildActivity(LicenseActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Matches by containment rather than equality, so the text may hold more than these
            // names.
            assertTrue(screen(licences).any { "Retrofit and OkHttp" in it })
        }
    }

    @Test
    fun theUsefulLinksOpenAWebPageInTheAppAndAnAppsStorePage() {
        StandIn().use { standIn ->
            val menu = menuAfterSignIn(standIn, "GET api.travelapp.example/2/ExternalMenuLink/android") // and the menu links
            click(menu, "Useful links")
            val links = open<Activity>(next())
            // Waits until Expenses is listed, as a sign that the server's links are on screen,
            // before Book a trip is tapped.
            waitFor { screen(links).takeIf { "Expenses" in it } }
            click(links, "Book a trip")
            val web = next()
            // Book a trip must start the in-app WebActivity and pass the address in its url extra.
            assertEquals(WebActivity::class.java.name, web?.component?.className)
            assertEquals("https://booking.travelapp.example/", web?.getStringExtra("url"))
            click(links, "Expenses") // another app, not installed: its store page
            val store = next()
            assertEquals(Intent.ACTION_VIEW, store?.action)
            // Checked by prefix, so anything after the package name passes; the intent itself is
            // the failure message.
            assertTrue(store.toString(), store?.dataString.orEmpty().startsWith("market://details?id=com.travelapp.expenses"))
        }
    }

    @Test
    fun webPagesAndOnlineCheckInLoadTheirAddress() {
        StandIn().use {
            val web = Robolectric.buildActivity(WebActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
                .putExtra("url", "https://booking.travelapp.example/").putExtra("label", "Book a trip")).setup().get()
            // The address is read straight after setup, whereas for CheckInOnlineActivity below
            // the looper is idled before its address is read.
            assertEquals("https://booking.travelapp.example/", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            val checkIn = Robolectric.buildActivity(CheckInOnlineActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CheckInOnlineActivity::class.java)
                .putExtra("url", "https://checkin.airline.example/").putExtra("flightNumber", "KL1001")).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("https://checkin.airline.example/", shadowOf(checkIn.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    @Test
    fun theComponentListShowsItsSamples() {
        StandIn().use {
            val list = Robolectric.buildActivity(ComponentListActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Passes as long as at least one visible text is not empty.
            assertNotNull(screen(list).firstOrNull { it.isNotEmpty() })
        }
    }
}
