package com.ixsatix.travel.discover

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.mobileui.discover.DiscoverActivity
import com.ixsatix.travel.mobileui.discover.filterOverflowScreen.DiscoverFilterOverflowActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import device.DeviceLocation
import mapsrenderer.MapsRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Discover from the bottom bar: other filters show their places around the phone, "More" lists every filter and a tap on one chooses it (own class: the app keeps the chosen filters). */
@RunWith(RobolectricTestRunner::class)
class DiscoverFiltersTest {

    @Test
    fun restaurantAndMuseumFiltersShowTheirPlacesAroundAndMoreOpensEveryFilter() {
        MapsRenderer.install()
        try { StandIn().use { standIn ->
            signIn(standIn)
            DeviceLocation.set(51.5101, -0.1340) // the phone is in central London, and she lets the app know it
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            val discover = open(Intent(RuntimeEnvironment.getApplication(), DiscoverActivity::class.java)) // the bottom bar's Discover
            val root = discover.window.decorView
            val map = discover.findViewById<ViewGroup>(R.id.mapView)
            val name = discover.findViewById<TextView>(R.id.nameTextView)
            waitFor { texts(map).ifEmpty { null } }!! // the offices and restaurants, chosen first
            Finger.tap(waitFor { discover.findViewById<View>(R.id.goToUserLocationButton).takeIf { it.isShown } }!!) // to where the phone is
            Finger.tap(viewWithText(root, "Offices")!!) // off: the restaurant around stays
            val restaurant = waitFor { texts(map).takeIf { it.size == 1 } }!!
            Finger.tap(viewWithText(map, restaurant.single())!!)
            assertEquals("Dishoom Covent Garden", waitFor { name.text.toString().ifEmpty { null } })
            Finger.tap(viewWithText(root, "Restaurant")!!) // off
            Finger.tap(viewWithText(root, "Museum")!!)
            waitFor(60) { null } // the search around answers
            val shown = texts(map).size
            val names = (0 until shown).map { i -> Finger.tap(viewWithText(map, texts(map)[i])!!); waitFor(40) { null }; name.text.toString() } // a choice redraws the pins of the places chosen before and now
            assertTrue(names.toString(), "British Museum" in names)
            Finger.swipe(viewWithText(root, "Museum")!!, -400f, 0f, hold = true) // the filter row, to its end
            Finger.tap(waitFor { viewWithText(root, discover.getString(R.string.More)) }!!)
            val more = open() // every filter, by category
            assertEquals(DiscoverFilterOverflowActivity::class.java.name, more.javaClass.name)
            val bar = waitFor { viewWithText(more.window.decorView, "Bar") }!!
            Finger.tap(bar) // a finger on the filter's name chooses it
            val check = (bar.parent as View).findViewById<View>(R.id.checkMark)
            assertEquals(View.VISIBLE, check.visibility)
            assertTrue(waitFor { check.takeIf { it.width > 0 } } != null) // a mark that shows
        } } finally { MapsRenderer.uninstall() }
    }
}
