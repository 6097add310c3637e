/*
 * Opens each kind of trip-item detail screen for a signed-in traveller through
 * SignedInTraveller.open, using an item id such as it-f1, and checks the titles, rows and buttons
 * it shows. Buttons are scrolled into view before each tap, and the activity a button starts is
 * read back through traveller.next. Databases are forgotten after every test, so items stored in
 * one test cannot carry into the next. The last test reaches the flight from its timeline card
 * instead. It uses the private shown helper to find a visible text in the card list.
 */
package com.ixsatix.travel.details

import androidx.appcompat.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.content.DialogInterface
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.details.SignedInTraveller.Companion.idle
import com.ixsatix.travel.details.SignedInTraveller.Companion.row
import com.ixsatix.travel.details.SignedInTraveller.Companion.texts
import com.ixsatix.travel.details.SignedInTraveller.Companion.title
import com.ixsatix.travel.mobileui.details.carrental.CarRentalDetailActivity
import com.ixsatix.travel.mobileui.details.carservice.CarServiceDetailActivity
import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity
import com.ixsatix.travel.mobileui.details.flight.rallelia.PelnoLorActivity
import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity
import com.ixsatix.travel.mobileui.details.meeting.MeetingDetailActivity
import com.ixsatix.travel.mobileui.details.train.TrainDetailActivity
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ItemDetailsTest {

    @After
    fun forgetDatabases() = com.ixsatix.travel.remote.forgetDatabases()

    @Test
    fun aBookedFlightShowsItsDetailsCarbonAndAlternativeFlights() {
        StandIn().use { standIn ->
            val traveller = SignedInTraveller(standIn)
            // open builds the detail activity for item it-f1; the rows below are read from its
            // views.
            val flight = traveller.open(FlightDetailActivity::class.java, "it-f1")
            assertEquals("Flight to London (LHR)", title(flight))
            assertEquals("KL1001", row(flight, R.id.flightNumberView))
            assertEquals("12A", row(flight, R.id.seatView))
            // contains on the collected texts needs one string to match exactly, so the emissions
            // sentence must appear word for word, with its number and unit.
            assertTrue(texts(flight.window.decorView).contains("On average this flight emits 0.09 t CO2"))
            assertEquals("On time", row(flight, R.id.statusView))
            assertTrue(texts(flight.window.decorView).none { it == "Risk and safety" || it == "Visit" }) // neither is bound

            // scrollTo comes before tap so that the button is on screen when the tap lands.
            flight.findViewById<android.view.View>(R.id.pelnoLorButton).let { Finger.scrollTo(it); Finger.tap(it) }
            // next gives the activity the flight screen started, and the cast fails the test if it
            // is a different screen.
            val alternatives = traveller.next(flight) as PelnoLorActivity
            assertTrue(texts(alternatives.findViewById(R.id.otherAirlinesRecyclerView)).containsAll(listOf("British Airways", "AMS", "LHR")))
            flight.findViewById<View>(R.id.transportButton).let { Finger.scrollTo(it); Finger.tap(it) }
            assertTrue(traveller.next(flight) is PrireTroActivity)
        }
    }

    @Test
    fun anItemThatIsNoLongerThereSaysSoAndClosesTheScreen() {
        StandIn().use { standIn ->
            val flight = SignedInTraveller(standIn).open(FlightDetailActivity::class.java, "it-gone") { ShadowAlertDialog.getLatestDialog() != null }
            val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
            // The message is compared with the app's own string resource, so the check holds in
            // whatever language the resources resolve to.
            assertEquals(flight.getString(R.string.ThisInformationIsNoLongerAvailable), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            Finger.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
            // idle lets the button's click handling run before the test checks that the screen is
            // finishing.
            idle()
            assertTrue(flight.isFinishing)
        }
    }

    @Test
    @Config(qualifiers = "+mcc009") // the hotel's Cylafen reviews
    fun hotelCarRentalCarServiceTrainAndMeetingShowTheirBookings() {
        StandIn().use { standIn ->
            val traveller = SignedInTraveller(standIn)
            val hotel = traveller.open(HotelDetailActivity::class.java, "it-h1")
            assertEquals("The Savoy", title(hotel))
            assertEquals("SAV-88121", row(hotel, R.id.hotelReferenceView))
            assertTrue(waitFor { texts(hotel.findViewById(R.id.reviewsList)).takeIf { "Lovely Art Deco bar." in it } } != null)
            hotel.findViewById<View>(R.id.transportButton).let { Finger.scrollTo(it); Finger.tap(it) }
            assertTrue(traveller.next(hotel) is PrireTroActivity)

            // This open waits until the pick-up date row has text, so the location and
            // confirmation rows are read only once that row is filled.
            val rental = traveller.open(CarRentalDetailActivity::class.java, "it-c1") { row(it, R.id.pickupDateView).isNotEmpty() }
            // The address lines in the row text are joined by newlines: street, then postcode with
            // city, then country.
            assertEquals("18 Rue de Dunkerque\n75010 Paris\nFrance", row(rental, R.id.pickupLocationView))
            assertEquals("H-772199", row(rental, R.id.confirmationNumberView))

            val carService = traveller.open(CarServiceDetailActivity::class.java, "it-cs1")
            assertEquals("London Chauffeurs", title(carService))
            assertEquals("Mercedes E-Class, black", row(carService, R.id.carInformationView))

            val train = traveller.open(TrainDetailActivity::class.java, "it-t1")
            assertEquals("9024", row(train, R.id.trainNumberView))
            assertEquals("Standard Premier", row(train, R.id.classView))
            train.findViewById<View>(R.id.departureTransportButton).let { Finger.scrollTo(it); Finger.tap(it) }
            assertTrue(traveller.next(train) is PrireTroActivity)

            val meeting = traveller.open(MeetingDetailActivity::class.java, "it-e1")
            assertEquals("Quarterly review with partners", title(meeting))
            assertEquals("Ben Carter", row(meeting, R.id.organizerView))
        }
    }

    @Test
    fun theCarServiceCallButtonDialsItsContactNumber() {
        StandIn().use { standIn ->
            val carService = SignedInTraveller(standIn).open(CarServiceDetailActivity::class.java, "it-cs1")
            carService.findViewById<View>(R.id.pickupCallButton).let { Finger.scrollTo(it); Finger.tap(it) }
            // The dial intent's data is a tel: URI, and the number keeps its spaces as given.
            assertEquals("tel:+44 20 7000 5555", org.robolectric.Shadows.shadowOf(carService).nextStartedActivity?.data?.toString())
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun theFlightCardNamesItsNumberAndOpensReadableDetailsWithTheWeather() {
        StandIn().use { standIn ->
            val timeline = com.ixsatix.travel.remote.signIn(standIn).timeline
            val list = timeline.findViewById<View>(R.id.timelineRecyclerView)
            // shown looks for a visible TextView whose whole text is KL1001 to. waitFor retries
            // until the card is bound.
            Finger.tap(waitFor { shown(list, "KL1001 to") }!!)
            val next = waitFor { com.ixsatix.travel.remote.nextStarted() }!!
            val flight = org.robolectric.Robolectric.buildActivity(FlightDetailActivity::class.java, next).setup().get()
            // Waiting for a non-empty title means the rows below are read only after the flight
            // has loaded.
            waitFor { title(flight).takeIf { it.isNotEmpty() } }
            val number = flight.findViewById<View>(R.id.flightNumberView)
            assertEquals("Flight number", number.findViewById<TextView>(R.id.textView_title).text.toString())
            assertEquals("KL1001", row(flight, R.id.flightNumberView))
            // The row's text colour must equal the MainText colour as this activity resolves it.
            assertEquals(flight.getColor(R.color.MainText), number.findViewById<TextView>(R.id.textView_text1).currentTextColor)
            assertTrue(texts(flight.findViewById(R.id.checkinButton)).contains("Check-in"))
            // the stand-in's forecast for London, from today
            val weather = waitFor { flight.findViewById<RecyclerView>(R.id.weatherRecyclerView).takeIf { texts(it).any { t -> t.contains(" °") } } }
            assertTrue(texts(flight.findViewById(R.id.weatherCard)).toString(), weather != null)
            // For C, the celsius label is tapped and every text holding " °" must end in " °C".
            // Then fahrenheit is tapped and every such text must end in " °F".
            for (unit in listOf("C", "F")) { // the unit switches with a tap on its label
                flight.findViewById<TextView>(if (unit == "C") R.id.celsius else R.id.fahrenheit).let { Finger.scrollTo(it); Finger.tap(it) }
                assertTrue(waitFor { texts(weather!!).filter { " °" in it }.takeIf { t -> t.isNotEmpty() && t.all { it.endsWith(" °$unit") } } } != null)
            }
        }
    }

    /**
     * Searches depth first and returns the first shown TextView whose text equals the given text
     * exactly. A view that is not shown cuts off its whole subtree, because its children are never
     * visited.
     */
    private fun shown(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text) }
        else -> null
    }
}
