package com.ixsatix.travel.discover

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.place.AddPlaceActivity
import com.ixsatix.travel.mobileui.discover.DiscoverActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import mapsrenderer.MapsRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    @Test
    fun aPlaceNearTheTripOpensOnTheMapAndGoesToTheTrip() {
        MapsRenderer.install() // the phone's Play services maps renderer (for this test only)
        try { StandIn().use { standIn ->
            signIn(standIn)
            // the timeline's "explore" on a London item
            DiscoverActivity.startWithLocation(RuntimeEnvironment.getApplication(), 51.5101, -0.1340)
            val discover = open()
            val map = discover.findViewById<ViewGroup>(R.id.mapView)
            assertFalse(discover.findViewById<View>(R.id.bottomBar).isShown) // opened from the trip: no bottom bar over the map's buttons
            // the places around show as markers on the map; a tap on one opens it in the sheet
            // (the places may load again and draw the markers anew while the finger is down, and the
            // tap is lost: she taps a marker that is on the map again, as a user does)
            val name = discover.findViewById<TextView>(R.id.nameTextView)
            val shown = waitFor(30) {
                texts(map).firstOrNull()?.let { viewWithText(map, it) }?.let { runCatching { Finger.tap(it) } }
                waitFor(10) { name.text.toString().ifEmpty { null } }
            }
            assertEquals("Dishoom Covent Garden", shown)
            Finger.tap(waitFor { discover.findViewById<ViewGroup>(R.id.smallPhotosRecyclerView).getChildAt(0) }!!) // a tap on its photo shows them large
            assertTrue(waitFor { discover.findViewById<View>(R.id.photosViewPager).takeIf { it.isShown && it.height > 0 } } != null)
            val add = waitFor { viewWithText(discover.window.decorView, discover.getString(R.string.Add_To_Timeline).replaceFirstChar { it.uppercase() }) }!!
            Finger.tap(add)
            val next = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
            assertEquals(AddPlaceActivity::class.java.name, next.component?.className)
        } } finally { MapsRenderer.uninstall() }
    }
}
