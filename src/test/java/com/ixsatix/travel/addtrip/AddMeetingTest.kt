package com.ixsatix.travel.addtrip

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import com.ixsatix.travel.addtrip.AddTripSteps.root
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.addtrip.AddTripSteps.text
import com.ixsatix.travel.remote.waitFor
import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingActivity
import com.ixsatix.travel.remote.StandIn
import org.joda.time.DateTime
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi") // the driver's phone: every row of the forms in view
class AddMeetingTest {

    /** The device calendar: one meeting tomorrow at the Rijksmuseum. */
    class DeviceCalendar : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                val start = DateTime.now().plusDays(1).withTime(10, 0, 0, 0)
                addRow(arrayOf("ev-1", "Design review", "org@example.com", 0, "Quarterly review", "Rijksmuseum",
                    "Europe/Amsterdam", start.millis, start.plusHours(2).millis))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun theDeviceCalendarsMeetingsAreListedToPickFrom() {
        StandIn().use { standIn ->
            signIn(standIn, "bert.visser@example.com").token
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
            Robolectric.setupContentProvider(DeviceCalendar::class.java, "com.android.calendar")
            val screen = Robolectric.buildActivity(AddMeetingActivity::class.java).setup().get().root()
            // the meeting and where; the form it opens needs Google's map (see the report)
            assertNotNull(waitFor { text(screen, "Design review") })
            assertNotNull(text(screen, "Rijksmuseum"))
        }
    }
}
