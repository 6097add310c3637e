package com.ixsatix.travel.timeline

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.timeline6.ActionViewModel
import app.timeline6.TimelineSliceTime
import androidx.work.WorkManager
import com.ixsatix.travel.remote.trips.DeleteManualTripItemWorker
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeleteManualItemTest {

    @Test
    fun theManuallyAddedRouteIsSentForDeletionAfterConfirmingWhileBookedItemsOfferNoDelete() {
        StandIn().use { standIn ->
            val timeline = signIn(standIn).timeline
            val times = timeline.adapter.slices.filterIsInstance<TimelineSliceTime>()
            // the booked flight cannot be deleted, the route the traveller added can
            assertFalse(times.single { it.presentationId == "it-f120261218Flight" }.actions.any { it.type is ActionViewModel.Action.Delete })
            val delete = times.single { it.presentationId == "it-r120261220PublicTransport" }.actions.single { it.type is ActionViewModel.Action.Delete }

            timeline.adapter.timeListener!!.onActionClick(delete)
            Finger.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

            // the delete goes to the server through the worker it enqueued for that item
            val work = waitFor { WorkManager.getInstance(timeline).getWorkInfosByTag("it-r1").get().singleOrNull() }
            assertEquals(DeleteManualTripItemWorker::class.java.name, work!!.tags.first { it != "it-r1" })
        }
    }
}
