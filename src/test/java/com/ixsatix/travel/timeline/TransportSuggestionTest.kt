package com.ixsatix.travel.timeline

import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import app.timeline6.TransportSuggestionSlice
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.mobileui.snooze.SnoozeSwipeRevealLayout
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pririfen.PririFenFragment

@RunWith(RobolectricTestRunner::class)
class TransportSuggestionTest {

    @Test
    @Config(qualifiers = "w411dp-h4000dp")
    fun aGapBetweenItemsShowsTransportOptionsUntilItIsSwipedAwayAndSnoozed() {
        StandIn().use { standIn ->
            val timeline = signIn(standIn).timeline
            timeline.presenter.reload() // the pull to refresh
            val suggestion = waitFor(300) { timeline.adapter.slices.filterIsInstance<TransportSuggestionSlice>().firstOrNull() }!!
            assertEquals("gap-tl-it-h1-tl-it-e1-transport", suggestion.suggestionId)
            // the walk stands in the gap before the meeting; each gap's card once (a rental's two rows share one trip item)
            val slices = timeline.adapter.slices
            val walk = slices.indexOfFirst { it is TransportSuggestionSlice && it.suggestionId == suggestion.suggestionId }
            assertTrue(slices.drop(walk + 1).first { it.presentationId?.startsWith("it-") == true }.presentationId!!.startsWith("it-e1"))
            assertEquals(listOf(suggestion.suggestionId, "gap-tl-it-h2-end-tl-it-c1-transport"), slices.filterIsInstance<TransportSuggestionSlice>().map { it.suggestionId })
            val list = timeline.findViewById<RecyclerView>(R.id.timelineRecyclerView)
            // its own card (a night without a hotel has a card that swipes too); the finger drags it to the right,
            // again if the timeline was still binding its rows
            val snooze = waitFor(5) {
                val at = timeline.adapter.slices.indexOfFirst { it is TransportSuggestionSlice && it.suggestionId == suggestion.suggestionId }
                val card = waitFor { list.findViewHolderForAdapterPosition(at)?.itemView?.takeIf { it is SnoozeSwipeRevealLayout && it.isShown } }!!
                Finger.swipe(card, card.width / 2f, 0f)
                waitFor(40) { timeline.supportFragmentManager.findFragmentByTag("snooze dialog") as PririFenFragment? }
            }!!
            val options = snooze.requireView().findViewById<GridView>(R.id.gridView)
            options.performItemClick(options.getChildAt(0), 0, 0)
            waitFor(10) { null }
            assertNull(timeline.supportFragmentManager.findFragmentByTag("snooze dialog"))
            timeline.presenter.reload() // the next pull to refresh

            assertNotNull(waitFor(300) { timeline.adapter.slices.takeIf { s -> s.none { it is TransportSuggestionSlice && it.suggestionId == suggestion.suggestionId } } })
        }
    }
}
