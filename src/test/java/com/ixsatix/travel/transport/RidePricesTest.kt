package com.ixsatix.travel.transport

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity
import com.ixsatix.travel.mobileui.prireTro.PrireTroAddType
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.joda.time.DateTime
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Uber's price estimates for the timeline's transport options, with the company's Uber app (overlay mcc010). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+mcc010")
class RidePricesTest {

    @Test
    fun theAppsUberTokenGetsThePriceEstimates() {
        StandIn().use { standIn ->
            signIn(standIn)
            waitFor { standIn.requests().takeIf { "GET api.uber.com/v1.2/estimates/price -> 200" in it } } ?: error(standIn.requests())
            assertTrue(standIn.requests().contains("POST login.uber.com/oauth/v2/token -> 200"))
        }
    }

    private fun texts(v: View): List<String> = (if (v.isShown && v is TextView) listOf(v.text.toString()) else emptyList()) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun inParisThePlannerListsALyftRouteWithItsCost() {
        StandIn().use { standIn ->
            signIn(standIn)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val intent = Intent(RuntimeEnvironment.getApplication(), PrireTroActivity::class.java)
                .putExtra("fromLocation", PrireTroLocation("Le Meurice", CoordinateViewModel(48.8651, 2.3281)))
                .putExtra("toLocation", PrireTroLocation("Hertz", CoordinateViewModel(48.8809, 2.3553)))
                .putExtra("nextTimelineItemStartDateTime", DateTime.now().plusDays(1))
                .putExtra("addType", PrireTroAddType.AddNew)
            val routes = Robolectric.buildActivity(PrireTroActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.bottomSheetRecyclerView)
            waitFor { routes.takeIf { it.childCount > 0 && texts(it).none { t -> t.startsWith("Collecting") } } }
            // each route opens on a tap, naming its vehicles and cost
            val lyft = (0 until routes.childCount).firstNotNullOfOrNull { i ->
                Finger.scrollTo(routes.getChildAt(i))
                Finger.tap(routes.getChildAt(i))
                waitFor(40) { texts(routes.getChildAt(i)).takeIf { "Add to timeline" in it } }?.takeIf { t -> t.any { it.startsWith("Lyft •") } }
            }
            assertTrue(texts(routes).toString(), lyft != null && lyft.any { Regex("€\\d+(\\.\\d+)? - €\\d").containsMatchIn(it) })
        }
    }
}
