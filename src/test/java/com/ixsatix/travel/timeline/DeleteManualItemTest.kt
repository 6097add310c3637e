/*
 * Checks three things: a route the traveller added offers a Delete action while the booked flight
 * offers none; confirming the delete dialog puts a DELETE for that item in the StandIn's request
 * log; and the item's slices are gone once the presenter reloads. The action is fired through the
 * adapter's time listener, as a tap on the card's action would do.
 */
package com.ixsatix.travel.timeline

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.timeline6.ActionViewModel
import app.timeline6.TimelineSliceTime
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeleteManualItemTest {

    @Test
    fun theManuallyAddedRouteIsDeletedOnTheServerAfterConfirmingWhileBookedItemsOfferNoDelete() {
        StandIn().use { standIn ->
            val timeline = signIn(standIn).timeline
            val times = timeline.adapter.slices.filterIsInstance<TimelineSliceTime>()
            // the booked flight cannot be deleted, the route the traveller added can
            assertFalse(times.single { it.presentationId!!.startsWith("it-f1") && it.presentationId!!.endsWith("Flight") }.actions.any { it.type is ActionViewModel.Action.Delete })
            // single throws unless exactly one slice starts with "it-r1" and it has exactly one
            // Delete action.
            val delete = times.single { it.presentationId!!.startsWith("it-r1") }.actions.single { it.type is ActionViewModel.Action.Delete }

            timeline.adapter.timeListener!!.onActionClick(delete)
            Finger.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

            // the item's delete worker tells the server; after a refresh the card is gone
            assertNotNull(waitFor { standIn.requests().takeIf { Regex("DELETE \\S+/2/ManualTimeLineItem/it-r1 -> 2").containsMatchIn(it) } })
            // The reload starts only after the DELETE has been logged, so the reloaded slices
            // reflect the deletion.
            timeline.presenter.reload()
            // Requiring the TripEnd slice as well keeps an empty or half-loaded slice list from
            // passing.
            assertNotNull(waitFor { timeline.adapter.slices.takeIf { s -> s.any { it.presentationId?.endsWith("TripEnd") == true } && s.none { it.presentationId?.startsWith("it-r1") == true } } })
        }
    }
}
