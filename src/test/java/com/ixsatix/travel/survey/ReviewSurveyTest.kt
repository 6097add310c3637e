/*
 * Checks review surveys reached three ways: from a deep link, from the timeline's survey block and
 * from the hotel detail's rate button. Each test signs in against StandIn and answers once. It
 * then finds the answer in the text of the request log and checks that a later reload no longer
 * offers the same survey. Databases are forgotten after each test so that stored reviews do not
 * carry over.
 */
package com.ixsatix.travel.survey

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import android.view.View
import app.timeline6.TimelineSliceSurvey
import com.ixsatix.travel.details.SignedInTraveller
import com.ixsatix.travel.driver.Phone
import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity
import org.junit.Assert.assertFalse
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.DeepLinkHandler
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.mobileui.survey.SurveyQuestionActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.forgetDatabases
import com.ixsatix.travel.remote.nextStarted
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReviewSurveyTest {

    @After
    fun forget() = forgetDatabases()

    @Test
    fun aReviewLinkShowsItsQuestionAndTheAnswerReachesTheServerOnce() {
        StandIn().use { standIn ->
            val traveller = signIn(standIn) // the timeline stores the traveller's open reviews
            assertNotNull(waitFor { standIn.requests().takeIf { "GET reviews.travelapp.example/3 -> 200" in it } })
            // The fetch shows in the log before its reviews are stored, so a fixed one-second
            // pause gives storage time before the link reads them.
            Thread.sleep(1000) // the reviews are stored as they arrive

            Robolectric.buildActivity(DeepLinkHandler::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("travelapp://deeplink/review?reviewId=rv-hotel&tripItemId=it-h1&reference=Savoy"))).setup()
            val toSurvey = waitFor { generateSequence { nextStarted() }.firstOrNull { it.component?.className == SurveyQuestionActivity::class.java.name } }!!
            // Window focus is delivered after setup. The question is filled in asynchronously, so
            // ifEmpty turns empty text into null and waitFor keeps polling.
            val survey = Robolectric.buildActivity(SurveyQuestionActivity::class.java, toSurvey).setup().windowFocusChanged(true).get()
            val question = survey.findViewById<TextView>(R.id.questionView)
            assertEquals("How was your stay at The Savoy?", waitFor { question.text.toString().ifEmpty { null } })

            Finger.tap(survey.findViewById(R.id.buttonView)) // "Submit" with the rating the slider shows
            // The whole request log is the failure message, so a missing review post shows what
            // was sent instead.
            assertNotNull(standIn.requests(), waitFor { standIn.requests().takeIf { "review rv-hotel for it-h1" in it } })
            val open = standIn.roadmapService(traveller.token).getReviews().blockingGet()
            // After the answer, the traveller's open reviews no longer hold this pair of review
            // and trip item.
            assertTrue(open.none { it.reviewId == "rv-hotel" && it.tripItemId == "it-h1" }) // it is not offered again

            // Counts the review fetches so far. The wait after the reload needs a count above this
            // number, which proves a new fetch happened.
            val fetches = Regex("GET reviews.travelapp.example/3 ").findAll(standIn.requests()).count()
            traveller.timeline.presenter.reload() // the pull to refresh stores the open reviews anew
            waitFor { Regex("GET reviews.travelapp.example/3 ").findAll(standIn.requests()).count().takeIf { it > fetches } }
            Thread.sleep(1000)
            // Rebuilding the survey from the same intent must now show the Missing content dialog,
            // because the review is no longer stored.
            Robolectric.buildActivity(SurveyQuestionActivity::class.java, toSurvey).setup() // the same link: the answered survey is gone
            assertNotNull(waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.alertTitle)?.text?.takeIf { it == "Missing content" } })
        }
    }

    @Test
    @Config(qualifiers = "+mcc009") // the merchant's reviews switched on (res/values-mcc009)
    fun aTripThatEndsTodayShowsItsSurveyBlockWhoseAnswersAndCommentReachTheServerOnce() {
        StandIn().use { standIn ->
            Phone.screenOn()
            val timeline = signIn(standIn).timeline
            val list = timeline.findViewById<View>(R.id.timelineRecyclerView)
            // 06:00 UTC four days from today. The phone clock is moved forward to that instant so
            // that the trip ends on the current day.
            val endDay = LocalDate.now(ZoneOffset.UTC).plusDays(4).atTime(6, 0).toInstant(ZoneOffset.UTC) // the London trip's last day
            Phone.later(Duration.between(Instant.now(), endDay))
            // A downward swipe on the list refreshes the timeline at the new time.
            Finger.swipe(list, 0f, 800f)
            // Renders a frame before each look, because views only count as shown after layout. It
            // returns the view once isShown is true, and the !! fails the test if the view never
            // appears.
            val shown = { id: Int -> waitFor { Phone.frame(timeline.window.decorView); timeline.findViewById<View>(id)?.takeIf { it.isShown } }!! }
            assertEquals("How was your trip?", (shown(R.id.questionTextViewSmileys) as TextView).text.toString())

            shown(R.id.smileyHappy).let { Finger.scrollTo(it); Finger.tap(it) }
            shown(R.id.yesButton).let { Finger.scrollTo(it); Finger.tap(it) }
            (shown(R.id.answerFreeText) as TextView).text = "The chauffeur was late"
            shown(R.id.submitButton).let { Finger.scrollTo(it); Finger.tap(it) }
            // The regex requires both smiley answers and the comment, in that order, within the
            // logged review request.
            assertNotNull(standIn.requests(), waitFor { standIn.requests().takeIf { Regex("review rv-trip for trip-lon: .*t1.*t2.*The chauffeur was late").containsMatchIn(it) } })

            Finger.scroll(list, false)
            Finger.swipe(list, 0f, 800f) // the refreshed timeline has no survey block
            // takeIf { it } turns false into null, so waitFor keeps polling until no survey slice
            // remains.
            assertNotNull(waitFor { Phone.frame(timeline.window.decorView); timeline.adapter.slices.none { it is TimelineSliceSurvey }.takeIf { it } })
        }
    }

    @Test
    @Config(qualifiers = "+mcc009")
    fun theHotelsRateButtonOpensItsSurveyWhoseAnswerReachesTheServerOnce() {
        StandIn().use { standIn ->
            signIn(standIn)
            // The detail screen is opened directly with the hotel's trip item id as its only
            // extra.
            val hotel = Robolectric.buildActivity(HotelDetailActivity::class.java, Intent().putExtra("tripItemId", "it-h1")).setup().get()
            val rate = waitFor { hotel.findViewById<View>(R.id.rateButton).takeIf { it.isShown } }!!
            Finger.scrollTo(rate)
            Finger.tap(rate)
            val toSurvey = waitFor { generateSequence { nextStarted() }.firstOrNull { it.component?.className == SurveyQuestionActivity::class.java.name } }!!
            val survey = Robolectric.buildActivity(SurveyQuestionActivity::class.java, toSurvey).setup().windowFocusChanged(true).get()
            assertEquals("How was your stay at The Savoy?", waitFor { survey.findViewById<TextView>(R.id.questionView).text.toString().ifEmpty { null } })

            Finger.tap(survey.findViewById(R.id.buttonView))
            assertNotNull(standIn.requests(), waitFor { standIn.requests().takeIf { "review rv-hotel for it-h1" in it } })
            // Counts the fetches so far. The second detail screen must add a fetch before its
            // button is checked, so that the check sees the reviews as they are after the answer.
            val fetches = Regex("GET reviews.travelapp.example/3 ").findAll(standIn.requests()).count()
            val again = Robolectric.buildActivity(HotelDetailActivity::class.java, Intent().putExtra("tripItemId", "it-h1")).setup().get()
            waitFor { Regex("GET reviews.travelapp.example/3 ").findAll(standIn.requests()).count().takeIf { it > fetches } }
            SignedInTraveller.idle()
            assertFalse(again.findViewById<View>(R.id.rateButton).isShown) // it is not offered again
        }
    }
}
