package com.ixsatix.travel.timeline

import android.view.View
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimelineTest {

    @Test
    fun theTimelineShowsTheUpcomingTripsWithTheirItemsAndTheBottomBar() {
        StandIn().use { standIn ->
            val timeline = signIn(standIn).timeline

            assertEquals(listOf("London business trip", "Paris and back home"), timeline.tripSelectionAdapter.mTrips.map { it.name })
            assertEquals(timeline.getString(R.string.YourTrips), timeline.findViewById<TextView>(R.id.tripSelectionTitle).text.toString())
            val slices = timeline.adapter.slices.mapNotNull { it.presentationId }
            for (item in listOf("it-f120261218Flight", "it-h120261218HotelCheckIn", "it-e120261219Meeting", "it-t120261220Train",
                    "it-h220261221HotelCheckOut", "it-c120261222CarRentalDropOff")) {
                assertTrue(item, item in slices)
            }
            assertEquals(View.GONE, timeline.findViewById<View>(R.id.noInternetNotifierBar).visibility)
            assertEquals(View.VISIBLE, timeline.findViewById<View>(R.id.bottomBar).visibility)
        }
    }
}
