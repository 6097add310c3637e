package com.ixsatix.travel.timeline

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.timeline6.ActionViewModel
import app.timeline6.TimelineSliceTime
import com.ixsatix.travel.AppCustomization
import com.ixsatix.travel.remote.StandIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeleteManualItemTest {

    @Test
    fun theManuallyAddedRouteIsDeletedAfterConfirmingWhileBookedItemsOfferNoDelete() {
        StandIn().use { standIn ->
            val timeline = SignedIn.timeline(standIn)
            val times = timeline.adapter.slices.filterIsInstance<TimelineSliceTime>()
            // the booked flight cannot be deleted, the route the traveller added can
            assertFalse(times.single { it.presentationId == "it-f120261218Flight" }.actions.any { it.type is ActionViewModel.Action.Delete })
            val delete = times.single { it.presentationId == "it-r120261220PublicTransport" }.actions.single { it.type is ActionViewModel.Action.Delete }

            timeline.adapter.timeListener!!.onActionClick(delete)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            val token = (RuntimeEnvironment.getApplication() as AppCustomization).bridgeBusListener.userRepository.getFromMemory().roadmapAccessToken
            val server = standIn.roadmapService(token)
            assertNotNull(SignedIn.waitFor(300) { server.getTrips().blockingGet().orderList.orEmpty().takeIf { o -> o.none { it.tripItemId == "it-r1" } } })
            assertNotNull(SignedIn.waitFor(300) { timeline.adapter.slices.takeIf { s -> s.none { it.presentationId?.startsWith("it-r1") == true } } })
            assertTrue(timeline.adapter.slices.any { it.presentationId == "it-t120261220Train" })
        }
    }
}
