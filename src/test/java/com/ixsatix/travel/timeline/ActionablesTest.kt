package com.ixsatix.travel.timeline

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.timeline6.TimelineActionableCardViewModel.ActionableKind
import app.timeline6.TimelineSliceMinovoViewModel
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.driver.Finger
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ActionablesTest {

    @Test
    fun theFlightsCountryAdviceAndTheRentalsInsuranceCardsOpenTheirScreens() {
        StandIn().use { standIn ->
            val timeline = signIn(standIn).timeline
            val cards = timeline.adapter.slices.filterIsInstance<TimelineSliceMinovoViewModel>().associate { it.presentationId to it.actionableCardViewModels }

            val advice = cards.entries.single { it.key.startsWith("it-f1") && it.key.endsWith("Flight") }.value.single { it.kind is ActionableKind.AnvilGarveNexKind }
            assertEquals(ActionableKind.AnvilGarveNexKind("GB"), advice.kind)
            timeline.adapter.minovoListener!!.onActionTapped(advice.kind) // the card's button
            assertNotNull(waitFor { timeline.supportFragmentManager.findFragmentByTag("superSummariesCard") as IxviNexDialogFragment? })

            val insurance = cards.entries.single { it.key.startsWith("it-c1") && it.key.endsWith("CarRentalPickUp") }.value.single()
            timeline.adapter.minovoListener!!.onActionTapped(insurance.kind)
            val next = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
            assertEquals("com.ixsatix.travel.web.TravelPolicyActivity", next.component?.className)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun theFlightsCheckInCardOpensTheAirlinesPageAndTheHotelAsksForTheArrivalTime() {
        StandIn().use { standIn ->
            val timeline = signIn(standIn).timeline
            val list = timeline.findViewById<View>(R.id.timelineRecyclerView)
            assertNotNull(waitFor { shown(list, "Share your arrival time with The Savoy") })

            Finger.tap(waitFor { shown(list, "Check in for KL 1001") }!!) // opens the card
            Finger.tap(waitFor { shown(list, "Check in", Button::class.java) }!!) // its button
            val next = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
            assertEquals("com.ixsatix.travel.mobileui.web.WebActivity", next.component?.className)
            assertEquals("https://checkin.travelapp.example/KL 1001", next.getStringExtra("url"))
        }
    }

    private fun shown(v: View, text: String, type: Class<out TextView> = TextView::class.java): View? = when {
        !v.isShown -> null
        type.isInstance(v) && (v as TextView).text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text, type) }
        else -> null
    }
}
