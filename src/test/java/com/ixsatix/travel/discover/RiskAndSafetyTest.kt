package com.ixsatix.travel.discover

import android.app.Activity
import android.widget.AutoCompleteTextView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RiskAndSafetyTest {

    /** Types into the place field and taps the suggestion with that main text, as a user picks a city. */
    private fun pick(screen: Activity, field: Int, city: String) {
        val view = screen.findViewById<AutoCompleteTextView>(field)
        view.requestFocus()
        view.setText(city)
        waitFor { view.adapter.count.takeIf { it > 0 } }
        view.onItemClickListener.onItemClick(null, null, 0, 0) // the first suggestion of the drop-down
    }

    @Test
    fun theAdviceForEachChosenArrivalCityShows() {
        StandIn().use { standIn ->
            signIn(standIn)
            RiskAndSafetyActivity.start(RuntimeEnvironment.getApplication()) // the menu's "Risk and safety"
            val screen = open()
            pick(screen, R.id.departureTextView, "Amsterdam")
            pick(screen, R.id.arrivalTextView, "London")

            val advice = waitFor { texts(screen).takeIf { "Safety: Low risk" in it } } ?: error(texts(screen).toString())
            assertEquals("London, United Kingdom", advice[advice.indexOf("Entry: Electronic travel authorisation") - 1])

            pick(screen, R.id.arrivalTextView, "Paris") // a second destination replaces the first one's advice
            val paris = waitFor { texts(screen).takeIf { "Paris, France" in it && "London, United Kingdom" !in it } } ?: error(texts(screen).toString())
            assertEquals("Safety: Moderate risk", paris[paris.indexOf("Paris, France") + 1])
        }
    }
}
