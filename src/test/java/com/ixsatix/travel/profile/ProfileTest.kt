package com.ixsatix.travel.profile

import android.graphics.PixelFormat
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.searchLocation.SearchLocationFragment
import com.ixsatix.travel.mobileui.userProfile.UserProfileActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The profile screen of a signed-in traveller against the stand-in: preferences and her data. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    fun forgetDatabases() = com.ixsatix.travel.remote.forgetDatabases()

    /**
     * Lists a view and its descendants depth first; a ViewGroup that is not shown is returned
     * without its children, so a hidden subtree is skipped as a whole.
     */
    private fun views(v: View): List<View> =
        if (v is ViewGroup && v.isShown) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * Texts of every shown TextView in window order, which includes EditText and Button fields
     * because they extend TextView.
     */
    private fun UserProfileActivity.texts() = views(window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /** Taps the row that shows [text], as a finger on it would (the row's click area lies over it). */
    private fun UserProfileActivity.tap(text: String) {
        // Waits up to 200 rounds for a shown view whose text equals the given one exactly; the !!
        // fails the test when none appears.
        val label = waitFor(200) { views(window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text } }!!
        Finger.scrollTo(label)
        Finger.tap(label)
        // A waitFor that only gets null runs all of its default 300 rounds of 50 ms looper time
        // and 50 ms sleep, so the tap's effects can settle.
        waitFor { null }
    }

    @Test
    fun currencyHometownAndOfficeCountryAreChosenFromTheirSearches() {
        StandIn().use { standIn ->
            val token = signIn(standIn).token
            val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
            // Opens the currency picker from its current value and picks the euro; the final check
            // expects EUR on the screen.
            profile.tap("USD")
            profile.tap("EUR - Euro")
            profile.tap("Amsterdam") // her home from the server
            val search = profile.supportFragmentManager.fragments.last { it is SearchLocationFragment }.requireView()
            // The search's list container must have an opaque background, so the profile rows
            // behind it do not show through; a missing background also fails this check.
            assertEquals(PixelFormat.OPAQUE, (search.findViewById<View>(R.id.componentsRecyclerView).parent as View).background?.opacity) // it covers the profile
            // last() takes the newest field, the one the search adds, and not the name field that
            // the profile shows first.
            views(profile.window.decorView).filterIsInstance<EditText>().last().setText("Lond")
            profile.tap("London")
            profile.tap("Office location") // the countries of the travel agency's offices
            views(profile.window.decorView).filterIsInstance<EditText>().last().setText("king")
            profile.tap("United Kingdom")
            assertTrue(profile.texts().containsAll(listOf("EUR", "London", "United Kingdom")))
            // The server saves the hometown after some delay, so this polls until its home is
            // London and then expects GB as the country code.
            val home = waitFor(200) { standIn.roadmapService(token).getHomeLocation().blockingGet().home?.takeIf { it.cityName == "London" } }
            assertEquals("GB", home?.countryCode)
        }
    }

    @Test
    fun theOfficeSearchKeepsItsHeaderAndHintWhenThePhoneTurns() {
        StandIn().use { standIn ->
            signIn(standIn)
            val screen = Robolectric.buildActivity(UserProfileActivity::class.java).setup()
            screen.get().tap("Office location")
            // recreate() destroys the activity and builds it again, as a configuration change
            // does; the open search must come back with its header.
            val profile = screen.recreate().get() // the phone turns while the search is open
            assertTrue(waitFor(200) { profile.texts().takeIf { "Search your office location" in it } } != null)
            val field = views(profile.window.decorView).filterIsInstance<EditText>().last()
            assertEquals("e.g. Netherlands", field.hint.toString())
            field.setText("king")
            profile.tap("United Kingdom")
            // Picking a country is expected to close the search: its header is gone while the
            // chosen country shows.
            assertTrue(profile.texts().let { "United Kingdom" in it && "Search your office location" !in it })
        }
    }

    @Test
    fun herNameIsKeptAndAHometownSearchForNoPlaceListsNothing() {
        StandIn().use { standIn ->
            signIn(standIn)
            val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
            // The first EditText is the name field; the second activity below checks that the
            // typed name was kept.
            waitFor(200) { views(profile.window.decorView).filterIsInstance<EditText>().firstOrNull() }!!.setText("Anna J.")
            profile.tap("Amsterdam")
            val before = profile.texts()
            views(profile.window.decorView).filterIsInstance<EditText>().last().setText("Xyzzy")
            waitFor(200) { standIn.requests().takeIf { it.contains("place/autocomplete/json -> 200") } }!!
            waitFor { null }
            assertEquals(before.size, profile.texts().size) // the typed text, and no suggestion rows

            // A fresh activity must read the saved name back.
            val again = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
            assertTrue(waitFor(200) { views(again.window.decorView).filterIsInstance<EditText>().firstOrNull { it.text.toString() == "Anna J." } } != null)
        }
    }

    @Test
    fun herDataIsMailedOnRequestAndThenForgotten() {
        StandIn().use { standIn ->
            val token = signIn(standIn).token
            val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
            profile.tap("Your data")
            profile.tap("Collect your data")
            assertTrue(waitFor(200) { standIn.requests().takeIf { it.contains("To:      anna.jansen@example.com\nSubject: Your data") } } != null)

            val again = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
            again.tap("Your data")
            again.tap("Delete your data")
            assertTrue(waitFor(200) { standIn.requests().takeIf { it.contains("GET api.travelapp.example/1/forgetaboutme -> 204") } } != null)
            // Maps getTrips with the old token to true on success and to false on any error; false
            // means the server no longer accepts the token.
            assertFalse(standIn.roadmapService(token).getTrips().map { true }.onErrorReturnItem(false).blockingGet()) // her session is gone
        }
    }
}
