package com.ixsatix.travel.transport

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity
import com.ixsatix.travel.mobileui.prireTro.PrireTroAddType
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor
import com.ixsatix.travel.transportation.card.RouteCardActivity
import device.DeviceLocation
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The ground-transport planner from The Savoy to the British Museum, signed in against the stand-in
 * server: its routes come from the project's Rome2Rio client, a chosen one goes to the trip.
 */
@RunWith(RobolectricTestRunner::class)
class TransportPlannerTest {

    /** Waits for the routes, opens the first one and returns its texts. */
    private fun openFirstRoute(planner: PrireTroActivity): List<String> {
        val routes = planner.findViewById<RecyclerView>(R.id.bottomSheetRecyclerView)
        listedRoutes(routes)
        Finger.scrollTo(routes.getChildAt(0))
        Finger.tap(routes.getChildAt(0))
        waitFor { views(routes).firstOrNull { it is TextView && it.text == "Add to timeline" } }
        return texts(routes)
    }

    @Test
    fun aSegmentOpensItsRouteCard() {
        StandIn().use { standIn ->
            signInWithLocation(standIn)
            val planner = planner(PrireTroAddType.AddNew, null)
            val routes = planner.findViewById<RecyclerView>(R.id.bottomSheetRecyclerView)
            openFirstRoute(planner)
            val app = shadowOf(RuntimeEnvironment.getApplication())
            while (app.nextStartedActivity != null) Unit
            val route = routes.getChildAt(0)
            Finger.tap(views(route).first { it !== route && it.isShown && it.hasOnClickListeners() && texts(it).isEmpty() })
            val started = waitFor { app.nextStartedActivity }!!
            assertEquals(RouteCardActivity::class.java.name, started.component?.className)
            val activity = Robolectric.buildActivity(RouteCardActivity::class.java, started).setup().get()
            waitFor { activity.fragmentManager.findFragmentByTag("dialog") }
            val dialog = activity.fragmentManager.findFragmentByTag("dialog") as android.app.DialogFragment
            val card = texts(dialog.dialog!!.window!!.decorView)
            assertTrue(card.toString(), card.containsAll(listOf("The Savoy", "British Museum")))
        }
    }

    /**
     * Planners opened one after another each fetch and list their routes; the first,
     * from the current location as an item's Transport button opens it, asks for location itself.
     */
    @Test
    fun everyPlannerListsItsRoutes() {
        StandIn().use { standIn ->
            signIn(standIn)
            DeviceLocation.set(51.5101, -0.1340) // the phone is in central London
            val first = planner(PrireTroAddType.AddNew, null, from = null)
            val asked = shadowOf(first).lastRequestedPermission!!
            // the user allows what the system asks for
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
            first.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
            val firstRoutes = first.findViewById<RecyclerView>(R.id.bottomSheetRecyclerView)
            assertTrue("planner 1: ${texts(firstRoutes)}", listedRoutes(firstRoutes, 150) != null)
            repeat(5) { n ->
                val routes = planner(PrireTroAddType.AddNew, null).findViewById<RecyclerView>(R.id.bottomSheetRecyclerView)
                assertTrue("planner ${n + 2}: ${texts(routes)}", listedRoutes(routes, 150) != null)
            }
        }
    }
}
