package com.ixsatix.travel.addtrip

import android.Manifest
import com.ixsatix.travel.addtrip.AddTripSteps.root
import com.ixsatix.travel.addtrip.AddTripSteps.tap
import com.ixsatix.travel.addtrip.AddTripSteps.text
import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import device.DeviceCalendar
import org.joda.time.DateTime
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A meeting in the phone's calendar is listed; picked, its form's map loads and the meeting's place is looked up. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi")
class MeetingFromPhoneCalendarTest {

    @Test
    fun aMeetingPickedFromThePhoneCalendarHasItsPlaceLookedUpOnceTheMapHasLoaded() {
        StandIn().use { standIn ->
            signIn(standIn)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR) // the user allows it
            val start = DateTime.now().plusDays(1).withTime(10, 0, 0, 0)
            DeviceCalendar.add("Design review", start.millis, start.plusHours(2).millis, "Rijksmuseum", "Europe/Amsterdam")
            val screen = Robolectric.buildActivity(AddMeetingActivity::class.java).setup().get().root()
            assertNotNull(waitFor { text(screen, "Design review") })
            fun geocodes() = Regex("GET \\S*geocode").findAll(standIn.requests()).count()
            val before = geocodes()
            tap(screen, "Design review")
            assertNotNull(waitFor { geocodes().takeIf { it > before } }) // after the map's loaded callback
        }
    }
}
