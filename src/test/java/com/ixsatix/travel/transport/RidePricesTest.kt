package com.ixsatix.travel.transport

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
            waitFor { standIn.requests().takeIf { "GET api.uber.com/v1.2/estimates/price -> 200" in it } } ?: error(standIn.requests())
            assertTrue(standIn.requests().contains("POST login.uber.com/oauth/v2/token -> 200"))
        }
    }
}
