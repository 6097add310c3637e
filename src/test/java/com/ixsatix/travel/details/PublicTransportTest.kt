/*
 * Walks a signed-in timeline through one public transport item: it taps the item's row and card,
 * starts the route screen, and checks the route's map markers, its segment list, the full-screen
 * map, the replan request and one segment's own map. Activities do not start on their own here.
 * Each step takes the next started intent from nextStarted and builds that activity through open,
 * so taps, waits and opens must keep this order. views flattens a view tree, and shown picks from
 * it the first view that is visible and matches.
 */
package com.ixsatix.travel.details

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.zenlerix.ZenleRixFragment
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.details.SignedInTraveller.Companion.texts
import com.ixsatix.travel.detailviews.transport.ZenleRixActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.nextStarted
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import com.ixsatix.travel.transportation.FullscreenMapActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PublicTransportTest {

    @After
    fun forgetDatabases() = com.ixsatix.travel.remote.forgetDatabases()

    /**
     * Lists the root before its children, depth first, so shown returns an ancestor before any of
     * its matching descendants.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Uses isShown, so a matching view is skipped when it or any of its parents is hidden.
     */
    private fun shown(root: View, what: (View) -> Boolean): View? = views(root).firstOrNull { it.isShown && what(it) }

    /**
     * The activity class comes from the intent's component name, so both !! throw if no intent was
     * started or the intent has no explicit component.
     */
    private fun open(started: android.content.Intent?): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, started).setup().get()
    }

    @Test
    fun aPublicTransportItemShowsItsRouteOnTheFullScreenMapAndReplans() {
        StandIn().use { standIn ->
            val timeline = signIn(standIn).timeline
            // Drains the intents that sign-in queued, so the later nextStarted calls return only
            // what the taps start.
            while (nextStarted() != null) Unit
            // the trip's overview row scrolls the timeline to the item; its card opens the route
            Finger.tap(waitFor { shown(timeline.window.decorView) { it.contentDescription == "Public transport Item 7 of 8" } }!!)
            val card = waitFor { shown(timeline.window.decorView) { it is TextView && it.text.toString() == "to London St Pancras International" } }!!
            Finger.tap(card)
            // The card's start is polled through waitFor rather than read once.
            val started = waitFor { nextStarted() }
            assertEquals(ZenleRixActivity::class.java.name, started?.component?.className)
            val route = open(started)
            // Looks up the fragment through the framework fragmentManager, not a support one.
            assertTrue(route.fragmentManager.findFragmentById(R.id.container) is ZenleRixFragment)

            // past the Play services check: the map with the route's markers, the segments
            val map = route.findViewById<ViewGroup>(R.id.mapViewContainer)
            assertNotNull(waitFor { shown(map) { it is TextView && it.text.toString() == "marker m2" } })
            val segments = route.findViewById<RecyclerView>(R.id.segmentRecyclerView)
            // Waits for rows before reading texts, since texts only sees rows that are shown.
            waitFor { segments.adapter?.itemCount?.takeIf { it > 0 } }
            assertTrue(texts(segments).containsAll(listOf("Walk", "The Savoy", "Subway", "Covent Garden")))

            // a tap on the map opens it full screen, with the same route drawn
            Finger.tap(map)
            val full = open(waitFor { nextStarted() }) as FullscreenMapActivity
            // The whole route has 3 markers; the single segment opened below has 2.
            assertEquals(3, full.overlayInformation.markers.size)
            val fullMap = full.findViewById<ViewGroup>(R.id.mapViewContainer)
            assertNotNull(waitFor { shown(fullMap) { it is TextView && it.text.toString() == "marker m2" } })

            // replan: the ground-transport planner from the route's start to its end, for this item
            Finger.tap(route.findViewById(R.id.replanButton))
            // The replan activity is never opened; only the intent's target and extras are
            // checked.
            val replan = waitFor { nextStarted() }!!
            assertEquals(PrireTroActivity::class.java.name, replan.component?.className)
            assertEquals("London St Pancras International", replan.getParcelableExtra<PrireTroLocation>("toLocation")!!.name)
            assertEquals("it-r1", replan.getStringExtra("tripItemId"))

            // a segment's route card has its own map, which opens full screen with that segment
            Finger.tap(shown(segments) { it is TextView && it.text.toString() == "Subway" }!!)
            // The segment card is a dialog fragment tagged "dialog" on the route's framework
            // fragment manager.
            val dialog = waitFor { route.fragmentManager.findFragmentByTag("dialog") as android.app.DialogFragment? }!!
            val cardMap = waitFor { shown(dialog.dialog!!.window!!.decorView) { it.contentDescription == "Google Map" } }!!
            val from = dialog.dialog!!.window!!.decorView.findViewById<View>(R.id.from) // titled, dark on the white card
            assertEquals("From", from.findViewById<TextView>(R.id.textView_title).text.toString())
            // The expected colour is resolved from the route activity's own resources.
            assertEquals(route.getColor(R.color.MainText), from.findViewById<TextView>(R.id.textView_text1).currentTextColor)
            Finger.tap(cardMap)
            val segmentMap = open(waitFor { nextStarted() }) as FullscreenMapActivity
            assertEquals(2, segmentMap.overlayInformation.markers.size)
            Finger.tap(segmentMap.findViewById(R.id.closeButton)) // its Close ends it, as the back key does
            // The activity only has to be finishing after the tap; it is not destroyed here.
            assertTrue(segmentMap.isFinishing)
        }
    }
}
