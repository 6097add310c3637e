/*
 * Both tests run under the +mcc010 resource qualifier. The first checks that sign-in logs a token
 * POST and a price-estimate GET. The second opens the planner between two Paris points and taps
 * route rows until an opened row names the provider the check looks for, then checks that its
 * texts hold a euro price range.
 */
package com.ixsatix.travel.transport

import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import com.ixsatix.travel.mobileui.prireTro.PrireTroAddType
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Uber's price estimates for the timeline's transport options, with the company's Uber app (overlay mcc010). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+mcc010")
class RidePricesTest {

    @Test
    fun theAppsUberTokenGetsThePriceEstimates() {
        StandIn().use { standIn ->
            signIn(standIn)
            // When the estimate request never appears, error fails with the whole request log as
            // its message.
            waitFor { standIn.requests().takeIf { "GET api.uber.com/v1.2/estimates/price -> 200" in it } } ?: error(standIn.requests())
            assertTrue(standIn.requests().contains("POST login.uber.com/oauth/v2/token -> 200"))
        }
    }

    @Test
    fun inParisThePlannerListsALyftRouteWithItsCost() {
        StandIn().use { standIn ->
            signInWithLocation(standIn)
            val routes = planner(PrireTroAddType.AddNew, null, PrireTroLocation("Le Meurice", CoordinateViewModel(48.8651, 2.3281)),
                PrireTroLocation("Hertz", CoordinateViewModel(48.8809, 2.3553))).findViewById<RecyclerView>(R.id.bottomSheetRecyclerView)
            // The result is ignored. If routes never list, the loop finds nothing and the
            // assertion below fails, showing the list's texts.
            listedRoutes(routes)
            // each route opens on a tap, naming its vehicles and cost
            val lyft = (0 until routes.childCount).firstNotNullOfOrNull { i ->
                Finger.scrollTo(routes.getChildAt(i))
                Finger.tap(routes.getChildAt(i))
                // A row counts as opened once its texts include "Add to timeline", within 40
                // tries. It is kept only if a text starts with the provider prefix; otherwise
                // firstNotNullOfOrNull moves on to the next row.
                waitFor(40) { texts(routes.getChildAt(i)).takeIf { "Add to timeline" in it } }?.takeIf { t -> t.any { it.startsWith("Lyft •") } }
            }
            // The regex needs a range such as "€12.50 - €18", and the list's texts are the failure
            // message.
            assertTrue(texts(routes).toString(), lyft != null && lyft.any { Regex("€\\d+(\\.\\d+)? - €\\d").containsMatchIn(it) })
        }
    }
}
