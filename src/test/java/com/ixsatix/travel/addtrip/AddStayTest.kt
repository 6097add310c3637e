/*
 * Drives three add screens whose places come from a search list: hotel, rental car and train. Each
 * test signs in, types a search term into a labelled field, taps the matching result and then Add
 * to timeline. It then reads the server's trips through myTrips until the new item is there. The
 * hotel and train tests first tap Add to timeline with a field still empty and expect the Fill in
 * all fields message.
 */
package com.ixsatix.travel.addtrip

import com.ixsatix.travel.addtrip.AddTripSteps.myTrips
import com.ixsatix.travel.addtrip.AddTripSteps.root
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.addtrip.AddTripSteps.tap
import com.ixsatix.travel.addtrip.AddTripSteps.text
import com.ixsatix.travel.addtrip.AddTripSteps.type
import com.ixsatix.travel.remote.waitFor
import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelActivity
import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarActivity
import com.ixsatix.travel.mobileui.addManual.train.AddTrainActivity
import com.ixsatix.travel.remote.StandIn
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The add screens that take places from the search: hotel, rental car, train. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi") // the driver's phone: every row of the forms in view
class AddStayTest {

    @Test
    fun aHotelPickedFromTheSearchIsAdded() {
        StandIn().use { standIn ->
            val token = signIn(standIn, "bert.visser@example.com").token
            // start is called with a null second argument, and the intent it fires is read back,
            // so the screen is built exactly as this entry point would start it.
            AddHotelActivity.start(RuntimeEnvironment.getApplication(), null) // as the chooser starts it
            val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val screen = Robolectric.buildActivity(AddHotelActivity::class.java, start).setup().get().root()
            tap(screen, "Add to timeline") // no hotel yet
            assertNotNull(text(screen, "Fill in all fields"))
            type(screen, "Your hotel", "Okura")
            tap(screen, "Hotel Okura Amsterdam")
            tap(screen, "Add to timeline")
            // The error() call only runs when waitFor gives null, and it fails the test with the
            // server's trips.
            assertNotNull(waitFor { myTrips(token).takeIf { it.contains("Hotel Okura Amsterdam") } } ?: error(myTrips(token)))
        }
    }

    @Test
    fun aRentalCarFromOnePlaceToAnotherIsAdded() {
        StandIn().use { standIn ->
            val token = signIn(standIn, "bert.visser@example.com").token
            val screen = Robolectric.buildActivity(AddRentalCarActivity::class.java).setup().get().root()
            type(screen, "Pick-up location", "Schiphol")
            tap(screen, "Amsterdam Airport Schiphol")
            type(screen, "Return location", "Centraal")
            tap(screen, "Amsterdam Centraal")
            tap(screen, "Add to timeline")
            // The rental is found by the carrental text. The return place is then checked by
            // Stationsplein, a word in the saved trips text, not by the name that was tapped.
            val trips = waitFor { myTrips(token).takeIf { it.contains("carrental") } }!!
            assertTrue(trips, trips.contains("Schiphol") && trips.contains("Stationsplein"))
        }
    }

    @Test
    fun aTrainBetweenTwoStationsIsAdded() {
        StandIn().use { standIn ->
            val token = signIn(standIn, "bert.visser@example.com").token
            val screen = Robolectric.buildActivity(AddTrainActivity::class.java).setup().get().root()
            type(screen, "Departure location", "Centraal")
            tap(screen, "Amsterdam Centraal")
            tap(screen, "Add to timeline") // no arrival yet
            assertNotNull(text(screen, "Fill in all fields"))
            type(screen, "Arrival location", "Pancras")
            tap(screen, "London St Pancras International")
            tap(screen, "Add to timeline")
            // The quotes make this match train as a JSON string value, not just any text that
            // contains the word.
            val trips = waitFor { myTrips(token).takeIf { it.contains("\"train\"") } }!!
            assertTrue(trips, trips.contains("St Pancras"))
        }
    }
}
