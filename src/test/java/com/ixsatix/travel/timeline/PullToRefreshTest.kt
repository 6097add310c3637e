/*
 * Adds a hotel stay on the server through the roadmap service after the timeline has loaded. It
 * checks that the timeline does not show the stay on its own, then swipes the list down and checks
 * that it appears. The shown lambda serves both checks by looking for a slice whose presentationId
 * starts with the id the server returned.
 */
package com.ixsatix.travel.timeline

import app.requests.ManualTimelineRequest
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.driver.Phone
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PullToRefreshTest {

    @Test
    fun pullingTheTimelineDownShowsAHotelBookedOnTheServerAfterSignIn() {
        StandIn().use { standIn ->
            Phone.screenOn()
            val traveller = signIn(standIn)
            val timeline = traveller.timeline
            // The stay is 25 days ahead, checking in at 15:00 and out at 11:00 the next day, with
            // times written as "<day>T15:00:00".
            val day = LocalDate.now().plusDays(25)
            val at = ManualTimelineRequest.Location2(52.349, 4.8936)
            val hotel = ManualTimelineRequest.TimelineData.Hotel("Hotel Okura Amsterdam", null, null,
                "okura@hotel.example", null, null, null, null, null, "Amsterdam", null, null, null, null)
            val id = standIn.roadmapService(traveller.token).addTripItem(ManualTimelineRequest("Hotel", "${day}T15:00:00",
                "${day.plusDays(1)}T11:00:00", at, at, hotel)).blockingGet().id
            val shown = { timeline.adapter.slices.takeIf { s -> s.any { it.presentationId?.startsWith(id) == true } } }
            // Twenty tries with no matching slice show that the new item does not arrive without a
            // refresh.
            assertNull(waitFor(20, shown))

            // A downward drag of 800 on the list acts as the pull to refresh.
            Finger.swipe(timeline.findViewById(R.id.timelineRecyclerView), 0f, 800f)
            assertNotNull(waitFor { Phone.frame(timeline.window.decorView); shown() })
        }
    }
}
