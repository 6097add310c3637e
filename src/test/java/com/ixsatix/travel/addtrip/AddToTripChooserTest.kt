/*
 * Checks the timeline's add button: a tap opens AddManualDialogFragment, and tapping that dialog's
 * Flight item starts AddFlightActivity. signIn hands back the timeline already shown.
 */
package com.ixsatix.travel.addtrip

import app.addmanual.AddManualDialogFragment
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.addtrip.AddTripSteps.tap
import com.ixsatix.travel.remote.waitFor
import com.ixsatix.travel.mobileui.addManual.flight.AddFlightActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi") // the driver's phone: every row of the forms in view
class AddToTripChooserTest {

    @Test
    fun theBottomBarButtonOpensTheChooserAndItsFlightItemTheFlightForm() {
        StandIn().use { standIn ->
            val timeline = signIn(standIn, "bert.visser@example.com").timeline
            Finger.tap(timeline.findViewById(R.id.addTripButton))
            // The chooser is the first AddManualDialogFragment in the timeline's fragment manager.
            // waitFor retries until it has a view, because the dialog appears only after the tap.
            val chooser = waitFor {
                timeline.supportFragmentManager.fragments.filterIsInstance<AddManualDialogFragment>().firstOrNull()?.view
            }!!
            tap(chooser, "Flight")
            // Only the started intent's class is checked; the flight form itself is never built.
            assertEquals(AddFlightActivity::class.java.name, shadowOf(timeline).nextStartedActivity?.component?.className)
        }
    }
}
