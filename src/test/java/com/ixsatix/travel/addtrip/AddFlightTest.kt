/*
 * Drives the manual flight form against StandIn for a signed-in traveller. It uses the
 * AddTripSteps helpers, which find views by their shown text and tap or type into them. One test
 * adds a flight with several segments and then reads the server's trips through myTrips to count
 * the legs saved. The other picks a departure day in the date dialog and follows the app to the
 * timeline, where the new trip and its flight slice must show.
 */
package com.ixsatix.travel.addtrip

import com.ixsatix.travel.addtrip.AddTripSteps.myTrips
import com.ixsatix.travel.addtrip.AddTripSteps.root
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.addtrip.AddTripSteps.tap
import com.ixsatix.travel.addtrip.AddTripSteps.text
import com.ixsatix.travel.addtrip.AddTripSteps.type
import com.ixsatix.travel.remote.waitFor
import com.ixsatix.travel.mobileui.addManual.flight.AddFlightActivity
import com.ixsatix.travel.remote.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import android.app.DatePickerDialog
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.ixsatix.travel.remote.nextStarted
import org.joda.time.LocalDate
import org.robolectric.shadows.ShadowDialog
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.addtrip.AddTripSteps.settle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi") // the driver's phone: every row of the forms in view
class AddFlightTest {

    @Test
    fun aFlightWithTwoLegsAddsTheLegsPicked() {
        StandIn().use { standIn ->
            val token = signIn(standIn, "bert.visser@example.com").token
            // root() gives the window's decor view, the top of the tree that the text lookups
            // walk.
            val screen = Robolectric.buildActivity(AddFlightActivity::class.java).setup().get().root()
            type(screen, "Flight number", "KL1295")
            tap(screen, "Add to timeline")
            assertNotNull(waitFor { text(screen, "KL1295 Has multiple segments") })

            tap(screen, "Add selection") // nothing picked yet
            assertNotNull(text(screen, "Select at least one flight"))

            tap(screen, "London - Amsterdam")
            tap(screen, "Amsterdam - Paris")
            tap(screen, "Add selection")
            // waitFor retries until the trips JSON names the flight number. If it never does,
            // error() fails the test and shows the trips the server did send. The count below then
            // expects exactly two flightNumber 1295 entries, one for each leg tapped.
            val trips = waitFor { myTrips(token).takeIf { it.contains("\"1295\"") } } ?: error(myTrips(token))
            assertEquals(2, Regex("\"flightNumber\":\"1295\"").findAll(trips).count())
        }
    }

    @Test
    fun aNewTravellersFlightOnALaterDayShowsOnHerTimeline() {
        StandIn().use { standIn ->
            signIn(standIn, "kees.bakker@example.com")
            val screen = Robolectric.buildActivity(AddFlightActivity::class.java).setup().get().root()
            type(screen, "Flight number", "KL1007")
            tap(screen, "Departure date")
            val day = LocalDate.now().plusDays(12)
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePicker months count from 0, while Joda's monthOfYear counts from 1, so one is
            // taken off. For example, a day in March is set as month 2.
            picker.updateDate(day.year, day.monthOfYear - 1, day.dayOfMonth)
            Finger.tap(picker.getButton(DatePickerDialog.BUTTON_POSITIVE))
            // Settling after OK lets the form take in the chosen day before the next tap.
            settle(screen)
            tap(screen, "Add to timeline")

            // Started intents are drained one by one until one targets TimelineActivity;
            // generateSequence stops at the first null. The !! fails the test if no such intent
            // came within waitFor's time.
            val toTimeline = waitFor { generateSequence { nextStarted() }.firstOrNull { it.component?.className == TimelineActivity::class.java.name } }!!
            val timeline = Robolectric.buildActivity(TimelineActivity::class.java, toTimeline).setup().get()
            assertNotNull(waitFor { timeline.tripSelectionAdapter.mTrips.singleOrNull { it.name == "Trip to London" } })
            // The flight's slice is found by a presentationId that starts with man- and ends with
            // Flight.
            assertTrue(timeline.adapter.slices.any { it.presentationId?.matches(Regex("man-.*Flight")) == true })
        }
    }
}
