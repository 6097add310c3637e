/*
 * Opens trip screens directly by intent and checks them against the StandIn: the overview by day,
 * renaming a trip, sharing chosen items as a link, the carbon footprint total, and picking a start
 * date. Each test signs in first through signedInWithTrips, because the screens read the trips the
 * timeline fetched. It then builds its activity with open, passing "trip-lon" or no trip id.
 * Results are read from view texts, from the roadmap service, or from the intents a screen starts.
 */
package com.ixsatix.travel.trips

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.carbonFootprint.CarbonFootprintActivity
import com.ixsatix.travel.mobileui.details.trips.TripDetailActivity
import com.ixsatix.travel.mobileui.details.trips.edit.TripEditActivity
import com.ixsatix.travel.mobileui.fenvovio.FenvoVioActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog

/** The trip screens of a signed-in traveller whose trips the timeline has fetched, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TripScreensTest {

    /**
     * Collects the text of every TextView depth-first, hidden ones included. A leaf that is not a
     * TextView adds nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * setup() takes the activity through create, start and resume. The tripId extra is put even
     * when null, for screens that take no trip.
     */
    private fun <A : Activity> open(type: Class<A>, tripId: String? = "trip-lon"): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("tripId", tripId)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The token is returned for tests that query the roadmap service themselves.
     */
    private fun signedInWithTrips(standIn: StandIn): String = signIn(standIn).token // the timeline stores the fetched trips

    @Test
    fun theOverviewShowsTheTripByDay() {
        StandIn().use { standIn ->
            signedInWithTrips(standIn)
            val detail = open(TripDetailActivity::class.java)
            val days = detail.findViewById<RecyclerView>(R.id.travelDaysRecyclerView)
            // The day rows fill in over time, so up to 200 tries wait until the rows show a stay,
            // a meeting and a train.
            waitFor(200) { days.takeIf { texts(it).containsAll(listOf("Stay", "Meeting", "Train")) } }!!
            assertEquals("London business trip", detail.findViewById<TextView>(R.id.titleView).text.toString())
            val start = detail.findViewById<View>(R.id.departureDateView) // readable on the white page, as the detail rows
            assertEquals(detail.getColor(R.color.MainText), start.findViewById<TextView>(R.id.textView_text1).currentTextColor)
        }
    }

    @Test
    fun anEditedNameIsSavedAndAnEmptyNameCannotBe() {
        StandIn().use { standIn ->
            val token = signedInWithTrips(standIn)
            val edit = open(TripEditActivity::class.java)
            val name = edit.findViewById<EditText>(R.id.tripNameEditText)
            val save = edit.findViewById<TextView>(R.id.buttonView)
            // A name of only spaces must count as empty and leave Save disabled.
            name.setText("  ")
            assertFalse(save.isEnabled)
            name.setText("Client visit London")
            Finger.tap(save)
            val trips = waitFor {
                standIn.roadmapService(token).getTrips().blockingGet().trips.orEmpty().takeIf { t -> t.any { it.name == "Client visit London" } }
            }
            // The renamed trip must keep the id "trip-lon", showing that the edit changed the
            // existing trip rather than adding one.
            assertEquals("trip-lon", trips?.single { it.name == "Client visit London" }?.id)
        }
    }

    @Test
    fun theChosenItemsAreSharedAsALink() {
        StandIn().use { standIn ->
            signedInWithTrips(standIn)
            val share = open(FenvoVioActivity::class.java, null)
            // At least two rows must be bound, since the first two are tapped below.
            val list = waitFor(200) { share.findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.childCount > 1 } }!!
            val button = share.findViewById<TextView>(R.id.buttonView)
            assertFalse(button.isEnabled) // nothing chosen yet
            Finger.tap(list.getChildAt(0))
            Finger.tap(list.getChildAt(1))
            Finger.tap(button)
            // The share goes through a chooser, and the intent actually shared is the chooser's
            // EXTRA_INTENT.
            val chooser = waitFor(200) { shadowOf(share).nextStartedActivity }!!
            val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://fenvovio.travelapp.example/s/"))
        }
    }

    @Test
    fun theFootprintAddsUpThePastYearsTrips() {
        StandIn().use { standIn ->
            signedInWithTrips(standIn)
            val footprint = open(CarbonFootprintActivity::class.java, null)
            val list = footprint.findViewById<RecyclerView>(R.id.promotionRecyclerView)
            // Only laid-out children are read, so scrolling to position 1 brings the footprint row
            // into layout.
            list.scrollToPosition(1)
            val shown = waitFor(200) { texts(list).takeIf { t -> t.any { it.startsWith("Your footprint: ") } } }!!
            // the seed's past London trip: its two flights, 0.09 t and 0.08 t, and its hotel's 0.02 t once (its stay shows on two days)
            assertEquals("Your footprint: 0.19 t CO2", shown.single { it.startsWith("Your footprint: ") })
        }
    }

    @Test
    fun aPickedStartDateBecomesTheTripsStart() {
        StandIn().use { standIn ->
            signedInWithTrips(standIn)
            val edit = open(TripEditActivity::class.java)
            val start = edit.findViewById<TextView>(R.id.tripStartDate)
            // The current start text is kept so the check can show that the pick changed it. It is
            // read only once the field has text.
            val before = waitFor { start.text.toString().takeIf { it.isNotEmpty() } }!!
            Finger.tap(edit.findViewById(R.id.tripStartView))
            val picker = waitFor { ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog? }!!
            val day = LocalDate.now().plusDays(1)
            // DatePicker months count from 0 while joda-time's monthOfYear counts from 1, so March
            // (3) is passed as 2.
            picker.updateDate(day.year, day.monthOfYear - 1, day.dayOfMonth) // the day the finger picks
            Finger.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
            // The explicit Unit type is needed because a block that only returns null leaves
            // nothing to infer. The 20 tries give a second picker time to open if one would.
            waitFor<Unit>(20) { null }
            assertTrue(ShadowDatePickerDialog.getLatestDialog() === picker) // no second picker opened
            // Only the day-of-month number is matched, so the check holds for any date format the
            // field uses. The text itself is the failure message.
            assertTrue(start.text.toString(), start.text.toString() != before && start.text.contains(day.dayOfMonth.toString()))
        }
    }
}
