/*
 * Taps the timeline's actionable cards after sign-in and checks what each one starts: a dialog
 * fragment, a web page, a store link, the discover or alternatives screen, a planner, or the
 * removal of a card. Most tests run on a 411dp by 2400dp screen. They find views through shown,
 * which walks only visible views. tapCard scrolls until a title appears, opens that card and taps
 * its button. topWindow reaches pop-up menus, which sit in their own window rather than in the
 * activity's view tree.
 */
package com.ixsatix.travel.timeline

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.TextView
import app.timeline6.TimelineActionableCardViewModel.ActionableKind
import app.timeline6.TimelineSliceMinovoViewModel
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import com.ixsatix.travel.DeepLinkHandler
import com.ixsatix.travel.mobileui.details.flight.rallelia.PelnoLorActivity
import com.ixsatix.travel.mobileui.discover.DiscoverActivity
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity
import com.ixsatix.travel.mobileui.survey.SurveyQuestionActivity
import com.ixsatix.travel.remote.nextStarted
import ixvinex.IxviNexDialogFragment
import org.joda.time.DateTime
import org.robolectric.Robolectric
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
            // Maps each slice's presentation id to its actionable card view models, so cards can
            // be picked by id instead of by view.
            val cards = timeline.adapter.slices.filterIsInstance<TimelineSliceMinovoViewModel>().associate { it.presentationId to it.actionableCardViewModels }

            // single fails unless exactly one slice id starts with the flight item id and ends
            // with Flight, and unless exactly one of its cards has the advice kind.
            val advice = cards.entries.single { it.key.startsWith("it-f1") && it.key.endsWith("Flight") }.value.single { it.kind is ActionableKind.AnvilGarveNexKind }
            assertEquals(ActionableKind.AnvilGarveNexKind("GB"), advice.kind)
            // The listener is called directly with the card's kind instead of tapping the view.
            timeline.adapter.minovoListener!!.onActionTapped(advice.kind) // the card's button
            assertNotNull(waitFor { timeline.supportFragmentManager.findFragmentByTag("superSummariesCard") as IxviNexDialogFragment? })

            (timeline.supportFragmentManager.findFragmentByTag("superSummariesCard") as IxviNexDialogFragment).dismiss()
            tapCard(timeline.findViewById(R.id.timelineRecyclerView), "Car insurance", "Let's go") // the rental's second card, swiped to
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
            // The hotel's arrival time card must be visible before the flight card is tapped.
            assertNotNull(waitFor { shown(list, "Share your arrival time with The Savoy") })

            Finger.tap(waitFor { shown(list, "Check in for KL 1001") }!!) // opens the card
            // Restricting the match to Button skips any other TextView whose text is exactly Check
            // in.
            Finger.tap(waitFor { shown(list, "Check in", Button::class.java) }!!) // its button
            val next = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
            assertEquals("com.ixsatix.travel.mobileui.web.WebActivity", next.component?.className)
            assertEquals("https://checkin.travelapp.example/KL 1001", next.getStringExtra("url"))
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun theHotelsCheckOutOffersItsReviewSurvey() {
        StandIn().use { standIn ->
            val list = signIn(standIn).timeline.findViewById<View>(R.id.timelineRecyclerView)
            tapCard(list, "How was your stay at The Savoy?", "Review")
            // nextStarted without a type takes whatever was started next, here the link intent
            // rather than a screen.
            val link = waitFor { nextStarted() }!! // the deep link, to the app's own link handler
            assertEquals("travelapp://deeplink/review?reviewId=rv-hotel&tripItemId=it-h1&reference=SAV-88121", link.dataString)
            Robolectric.buildActivity(DeepLinkHandler::class.java, link).setup()
            assertNotNull(waitFor { generateSequence { nextStarted() }.firstOrNull { it.component?.className == SurveyQuestionActivity::class.java.name } })
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun theRentalsPickUpOpensTheRentalPageWithoutItsAppAndTheDropOffAsksTheStoreForItsApp() {
        StandIn().use { standIn ->
            val list = signIn(standIn).timeline.findViewById<View>(R.id.timelineRecyclerView)
            tapCard(list, "Skip the counter at Hertz", "Pick up")
            val page = waitFor { nextStarted() }!!
            assertEquals("com.ixsatix.travel.mobileui.web.WebActivity", page.component?.className)
            assertEquals("https://cars.travelapp.example/pickup/it-c1", page.getStringExtra("url"))

            tapCard(list, "Refuel before the drop-off at Hertz", "Find fuel")
            assertEquals("market://details?id=com.travelapp.fuel", waitFor { nextStarted() }!!.dataString)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun aCancelledFlightOffersAlternativesAndAStayThePlacesAroundTheHotel() {
        StandIn().use { standIn ->
            val list = signIn(standIn, "ben.devries@example.com").timeline.findViewById<View>(R.id.timelineRecyclerView)
            tapCard(list, "Find the perfect places", "Discover")
            val discover = waitFor { nextStarted() }!!
            assertEquals(DiscoverActivity::class.java.name, discover.component?.className)
            // 0.0 is returned if the extra is missing, and the 1e-4 delta allows for rounding of
            // the coordinate.
            assertEquals(48.8651, discover.getDoubleExtra("latitude", 0.0), 1e-4) // Le Meurice

            tapCard(list, "Flight cancelled", "Show options")
            val alternatives = waitFor { nextStarted() }!!
            assertEquals(PelnoLorActivity::class.java.name, alternatives.component?.className)
            // Comparing pairs checks both extras in a single assertion.
            assertEquals("AF" to "1240", alternatives.getStringExtra("airlineCode") to alternatives.getStringExtra("flightNumber"))
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun aCardsMoreMenuDeletesTheCard() {
        StandIn().use { standIn ->
            val list = signIn(standIn).timeline.findViewById<View>(R.id.timelineRecyclerView)
            val title = waitFor { shown(list, "Check in for KL 1001") }!!
            // The more button sits in the title's parent row, so the lookup starts from that
            // parent.
            Finger.tap((title.parent as View).findViewById(R.id.moreImageView)) // its menu, a pop-up window
            Finger.tap(waitFor { shown(topWindow(), "Delete") }!!)
            // Unit.takeIf yields a non-null value only once the title is no longer found, which is
            // what waitFor waits for.
            assertNotNull(waitFor { Unit.takeIf { shown(list, "Check in for KL 1001") == null } }) // the card is gone
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun theRentalsDropOffTakesMeThereByItsDropOffTime() {
        StandIn().use { standIn ->
            val list = signIn(standIn).timeline.findViewById<ViewGroup>(R.id.timelineRecyclerView)
            // Looks only at the rows currently attached to the list, matched by the start of their
            // content description.
            fun dropOff() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.contentDescription?.startsWith("Car drop-off at") == true }
            // Each attempt that finds no row scrolls one step further, for up to 40 tries.
            // null.also returns null after scrolling, so waitFor tries again.
            val row = waitFor(40) { dropOff() ?: null.also { Finger.scroll(list, true) } }!!
            Finger.scrollTo(row)
            Finger.tap(row.findViewById(R.id.actionView)) // its menu, a pop-up window
            Finger.tap(waitFor { shown(topWindow(), "Take me here") }!!)
            val planner = waitFor { nextStarted() }!!
            assertEquals(PrireTroActivity::class.java.name, planner.component?.className)
            assertEquals("10:00", (planner.getSerializableExtra("nextTimelineItemStartDateTime") as DateTime).toString("HH:mm")) // the drop-off's, not the pick-up's 12:00
        }
    }

    /** Scrolls the timeline to the card that shows [title], opens it and taps its button. */
    private fun tapCard(list: View, title: String, button: String) {
        // The same scroll-and-retry loop as for the drop-off row. scrollTo then brings the card
        // fully on screen before the tap.
        val card = waitFor(40) { shown(list, title) ?: null.also { Finger.scroll(list, true) } }!!
        Finger.scrollTo(card)
        Finger.tap(card)
        // The card's button is polled because it appears only after the card has been opened.
        val tap = waitFor { shown(list, button, Button::class.java) }!!
        Finger.scrollTo(tap)
        Finger.tap(tap)
    }

    /** The window opened last, such as a card's pop-up menu. */
    private fun topWindow() = (WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<*>).last() as View

    /**
     * Depth-first search for a visible view of the given type whose text matches exactly. A hidden
     * parent cuts off its whole subtree, and the first match in child order wins.
     */
    private fun shown(v: View, text: String, type: Class<out TextView> = TextView::class.java): View? = when {
        !v.isShown -> null
        type.isInstance(v) && (v as TextView).text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text, type) }
        else -> null
    }
}
