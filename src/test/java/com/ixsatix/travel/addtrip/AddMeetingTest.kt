/*
 * Covers adding a meeting taken from the device calendar. The pick helper grants calendar read
 * permission and adds an event to DeviceCalendar, five days ahead at 10:00 and two hours long. It
 * then opens AddMeetingActivity and taps the event by its title, so each test starts on a form
 * filled from that event. One test keeps the event's own place and checks the timeline. The other
 * starts with no place, sees the form refused, searches for and picks a location, and then checks
 * the server's trips.
 */
package com.ixsatix.travel.addtrip

import android.Manifest
import android.view.View
import com.ixsatix.travel.addtrip.AddTripSteps.myTrips
import com.ixsatix.travel.addtrip.AddTripSteps.root
import com.ixsatix.travel.addtrip.AddTripSteps.tap
import com.ixsatix.travel.addtrip.AddTripSteps.text
import com.ixsatix.travel.addtrip.AddTripSteps.type
import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingActivity
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.nextStarted
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import device.DeviceCalendar
import org.joda.time.DateTime
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A meeting from the phone's calendar (the user allows the calendar), its place looked up or typed and found. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi") // the driver's phone: every row of the forms in view
class AddMeetingTest {

    /** The user allows the calendar and picks the meeting from it. */
    private fun pick(title: String, place: String?): View {
        // The permission is granted before the activity is built, so the screen can read the
        // calendar as soon as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
        // withTime(10, 0, 0, 0) pins the start to 10:00 in the default zone, so only the day
        // depends on when the test runs.
        val start = DateTime.now().plusDays(5).withTime(10, 0, 0, 0)
        DeviceCalendar.add(title, start.millis, start.plusHours(2).millis, place, "Europe/Amsterdam")
        // also() returns the root after the event is tapped, so callers get the form already
        // filled from it.
        return Robolectric.buildActivity(AddMeetingActivity::class.java).setup().get().root().also { tap(it, title) }
    }

    @Test
    fun aMeetingFromThePhoneCalendarIsPostedAndShowsOnTheTimeline() {
        StandIn().use { standIn ->
            signIn(standIn, "kees.bakker@example.com")
            val screen = pick("Design review", "Rijksmuseum")
            assertNotNull(waitFor { text(screen, "marker m0") }) // its place, looked up once the map has loaded
            tap(screen, "Add to timeline")
            // As in the flight test, started intents are drained until the one for
            // TimelineActivity comes up.
            val toTimeline = waitFor { generateSequence { nextStarted() }.firstOrNull { it.component?.className == TimelineActivity::class.java.name } }!!
            val timeline = Robolectric.buildActivity(TimelineActivity::class.java, toTimeline).setup().get()
            assertNotNull(waitFor { timeline.tripSelectionAdapter.mTrips.singleOrNull { it.name == "Trip to Amsterdam" } })
            // The first argument is the failure message, and it lists every slice's
            // presentationId.
            assertTrue(timeline.adapter.slices.map { it.presentationId }.toString(),
                timeline.adapter.slices.any { it.presentationId?.matches(Regex("man-.*Meeting")) == true })
        }
    }

    @Test
    fun aMeetingWithoutPlaceTakesALocationTypedAndFound() {
        StandIn().use { standIn ->
            val token = signIn(standIn, "kees.bakker@example.com").token
            val screen = pick("Team lunch", null)
            tap(screen, "Add to timeline") // no location yet
            // This is checked at once, without waitFor, so the message must already show once the
            // tap has settled.
            assertNotNull(text(screen, "Fill in all fields"))
            tap(screen, "Meeting location")
            type(screen, "Search meeting location", "Jaren")
            tap(screen, "Cafe de Jaren")
            assertNotNull(waitFor { text(screen, "Cafe de Jaren") }) // back on the form
            tap(screen, "Add to timeline")
            // If the meeting never appears in time, error() fails the test with whatever trips the
            // server holds.
            val trips = waitFor { myTrips(token).takeIf { it.contains("Team lunch") } } ?: error(myTrips(token))
            assertTrue(trips, trips.contains("Cafe de Jaren"))
        }
    }
}
