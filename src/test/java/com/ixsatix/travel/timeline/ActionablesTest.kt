package com.ixsatix.travel.timeline

import app.timeline6.TimelineActionableCardViewModel.ActionableKind
import app.timeline6.TimelineSliceMinovoViewModel
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import ixvinex.IxviNexDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionablesTest {

    @Test
    fun theFlightsCountryAdviceAndTheRentalsInsuranceCardsOpenTheirScreens() {
        StandIn().use { standIn ->
            val timeline = signIn(standIn).timeline
            val cards = timeline.adapter.slices.filterIsInstance<TimelineSliceMinovoViewModel>().associate { it.presentationId to it.actionableCardViewModels.single() }

            val advice = cards.getValue("it-f120261218Flight")
            assertEquals(ActionableKind.AnvilGarveNexKind("GB"), advice.kind)
            timeline.adapter.minovoListener!!.onActionTapped(advice.kind) // the card's button
            assertNotNull(waitFor { timeline.supportFragmentManager.findFragmentByTag("superSummariesCard") as IxviNexDialogFragment? })

            val insurance = cards.getValue("it-c120261221CarRentalPickUp")
            timeline.adapter.minovoListener!!.onActionTapped(insurance.kind)
            val next = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
            assertEquals("com.ixsatix.travel.web.TravelPolicyActivity", next.component?.className)
        }
    }
}
