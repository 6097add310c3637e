/*
 * Checks the timeline right after sign-in. The trip bar lists the upcoming trips under its title,
 * and the timeline holds slices for a flight, hotel, meeting, train and car rental. The first trip
 * row shows its trip's start year, and a second traveller sees only her own trip.
 */
package com.ixsatix.travel.timeline

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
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

            // The names are compared as a list, so the adapter's order must match too.
            assertEquals(listOf("London business trip", "Paris and back home"), timeline.tripSelectionAdapter.mTrips.map { it.name })
            assertEquals(timeline.getString(R.string.YourTrips), timeline.findViewById<TextView>(R.id.tripSelectionTitle).text.toString())
            val slices = timeline.adapter.slices.mapNotNull { it.presentationId }
            // Each pattern must match a whole presentationId, so ".*" bridges the item id and the
            // slice kind. The pattern also serves as the failure message.
            for (item in listOf("it-f1.*Flight", "it-h1.*HotelCheckIn", "it-e1.*Meeting", "it-t1.*Train", "it-h2.*HotelCheckOut", "it-c1.*CarRentalDropOff")) {
                assertTrue(item, slices.any { Regex(item).matches(it) })
            }
            assertEquals(View.GONE, timeline.findViewById<View>(R.id.noInternetNotifierBar).visibility)
            assertEquals(View.VISIBLE, timeline.findViewById<View>(R.id.bottomBar).visibility)
        }
    }

    @Test
    fun theTripBarShowsTheYearOfItsFirstTrip() {
        StandIn().use { standIn ->
            val timeline = signIn(standIn).timeline
            // The first child exists only once RecyclerView has laid the row out, hence the wait.
            val first = waitFor { timeline.findViewById<RecyclerView>(R.id.tripsRecyclerView).getChildAt(0) }!!
            // The expected year is taken from the first trip's startDate, so the check holds
            // whichever year the trips fall in.
            val year = timeline.tripSelectionAdapter.mTrips.first().startDate.year.toString()
            assertEquals(year, first.findViewById<TextView>(R.id.yearTextView).text.toString())
        }
    }

    @Test
    fun aSecondTravellerSeesOnlyHerOwnTrip() {
        StandIn().use { standIn ->
            val timeline = signIn(standIn, "okta.traveler@example.com").timeline
            assertEquals(listOf("Amsterdam visit"), timeline.tripSelectionAdapter.mTrips.map { it.name })
            assertTrue(timeline.adapter.slices.none { it.presentationId?.startsWith("it-f1") == true })
        }
    }
}
