/*
 * Signs in as a traveller without a home location and opens the location search from the
 * timeline's search row. It types "Paris", taps the first matching suggestion, saves, and reads
 * the home location back from the roadmap service with the in-memory user's token. The order
 * matters: the suggestion tap must set the presenter's city before onSaveClicked, and the save is
 * checked only through what the server returns.
 */
package com.ixsatix.travel.timeline

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.timeline6.TimelineSliceSearch
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.AppCustomization
import com.ixsatix.travel.mobileui.searchLocation.SearchLocationFragment
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeLocationTest {

    /**
     * Collects every TextView under the view depth-first, in child index order. A view that is
     * neither a ViewGroup nor a TextView adds nothing, and an EditText counts as a TextView.
     */
    private fun texts(view: android.view.View): List<TextView> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull(view as? TextView)

    @Test
    fun aCityFoundFromTheTimelineSearchRowIsSavedAsHomeLocation() {
        StandIn().use { standIn ->
            val timeline = signIn(standIn, "okta.traveler@example.com").timeline // a traveller without a home
            assertNotNull(timeline.adapter.slices.filterIsInstance<TimelineSliceSearch>().firstOrNull())

            timeline.adapter.searchListener!!.onSearchClicked()
            val search = waitFor { timeline.supportFragmentManager.fragments.filterIsInstance<SearchLocationFragment>().firstOrNull()?.view }!!
            val list = search.findViewById<RecyclerView>(R.id.componentsRecyclerView)
            waitFor { list.findViewById<EditText>(R.id.searchTextView) }!!.setText("Paris")
            // The EditText is skipped because it now reads "Paris" too. Up to 200 tries allow the
            // suggestion rows to arrive.
            val row = waitFor(200) { texts(list).firstOrNull { it !is EditText && it.text.startsWith("Paris") } }!!
            Finger.tap(row) // the suggestion's card, which its click view covers
            waitFor(100) { timeline.presenter.city }
            assertEquals("Paris", timeline.presenter.city)

            timeline.adapter.searchListener!!.onSaveClicked()
            // The token comes from the user held in memory, reached by casting the application to
            // AppCustomization.
            val token = (RuntimeEnvironment.getApplication() as AppCustomization).bridgeBusListener.userRepository.getFromMemory().roadmapAccessToken
            assertNotNull(waitFor(200) { standIn.roadmapService(token).getHomeLocation().blockingGet().takeIf { it.toString().contains("Paris") } })
        }
    }
}
