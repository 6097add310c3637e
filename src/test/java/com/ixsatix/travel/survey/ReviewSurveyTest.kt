package com.ixsatix.travel.survey

import android.content.Intent
import android.net.Uri
import android.widget.TextView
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

@RunWith(RobolectricTestRunner::class)
class ReviewSurveyTest {

    @After
    fun forget() = forgetDatabases()

    @Test
    fun aReviewLinkShowsItsQuestionAndTheAnswerReachesTheServerOnce() {
        StandIn().use { standIn ->
            val traveller = signIn(standIn) // the timeline stores the traveller's open reviews
            assertNotNull(waitFor { standIn.requests().takeIf { "GET reviews.travelapp.example/3 -> 200" in it } })
            Thread.sleep(1000) // the reviews are stored as they arrive

            Robolectric.buildActivity(DeepLinkHandler::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("travelapp://deeplink/review?reviewId=rv-hotel&tripItemId=it-h1&reference=Savoy"))).setup()
            val toSurvey = waitFor { generateSequence { nextStarted() }.firstOrNull { it.component?.className == SurveyQuestionActivity::class.java.name } }!!
            val survey = Robolectric.buildActivity(SurveyQuestionActivity::class.java, toSurvey).setup().windowFocusChanged(true).get()
            val question = survey.findViewById<TextView>(R.id.questionView)
            assertEquals("How was your stay at The Savoy?", waitFor { question.text.toString().ifEmpty { null } })

            Finger.tap(survey.findViewById(R.id.buttonView)) // "Submit" with the rating the slider shows
            assertNotNull(standIn.requests(), waitFor { standIn.requests().takeIf { "review rv-hotel for it-h1" in it } })
            val open = standIn.roadmapService(traveller.token).getReviews().blockingGet()
            assertTrue(open.none { it.reviewId == "rv-hotel" && it.tripItemId == "it-h1" }) // it is not offered again
        }
    }
}
