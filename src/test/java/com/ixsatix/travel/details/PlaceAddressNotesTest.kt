/*
 * Covers a place's photos and its spot on a map, the address dialog's language switch, and the
 * notes and description screens. The first two tests sign in through SignedInTraveller and open a
 * detail screen by item id. The last test builds its two activities straight from intents carrying
 * the extras they read, and runs without StandIn. Databases are forgotten after each test.
 */
package com.ixsatix.travel.details

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.detailviews.DescriptionActivity
import com.ixsatix.travel.detailviews.NotesActivity
import com.ixsatix.travel.details.SignedInTraveller.Companion.idle
import com.ixsatix.travel.details.SignedInTraveller.Companion.title
import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity
import com.ixsatix.travel.mobileui.details.place.PlaceDetailActivity
import com.ixsatix.travel.mobileui.map.MapFullscreenActivity
import com.ixsatix.travel.mobileui.views.FullScreenPhotoActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaceAddressNotesTest {

    @After
    fun forgetDatabases() = com.ixsatix.travel.remote.forgetDatabases()

    @Test
    fun aPlaceShowsItsPhotosFullScreenAndItsSpotOnAMap() {
        StandIn().use { standIn ->
            val traveller = SignedInTraveller(standIn)
            // open waits here until the photo pager's adapter holds two pages, so the tap below
            // lands on a loaded photo.
            val place = traveller.open(PlaceDetailActivity::class.java, "it-p1") {
                it.findViewById<ViewPager>(R.id.photosViewPager).adapter?.count == 2
            }
            assertEquals("Dishoom Covent Garden", title(place))
            assertNotNull(place.findViewById<ImageView>(R.id.copyrightImageView).drawable) // Google's attribution under its photos

            // Tapping the pager's first child opens the full-screen viewer, which must hold the
            // same two photos.
            Finger.tap((place.findViewById<ViewPager>(R.id.photosViewPager).getChildAt(0)))
            val photos = traveller.next(place) as FullScreenPhotoActivity
            assertEquals(2, photos.findViewById<ViewPager>(R.id.photoViewPager).adapter!!.count)

            place.findViewById<View>(R.id.mapButton).let { Finger.scrollTo(it); Finger.tap(it) }
            // The map intent is read from the place screen. It carries the spot as double extras,
            // and latitude must be 51.5125 within 1e-9.
            val map = shadowOf(place).nextStartedActivity
            assertEquals(MapFullscreenActivity::class.java.name, map.component!!.className)
            assertEquals(51.5125, map.getDoubleExtra("latitude", 0.0), 1e-9)
        }
    }

    @Test
    fun anAddressIsShownInTheLanguageTheTravellerPicks() {
        StandIn().use { standIn ->
            val hotel = SignedInTraveller(standIn).open(HotelDetailActivity::class.java, "it-h1")
            hotel.findViewById<View>(R.id.addressView).let { Finger.scrollTo(it); Finger.tap(it) }
            idle()
            // The address opens as a fragment tagged AddressDialog. requireView throws if the
            // fragment's view is not created yet, which is why idle runs first.
            val dialog = hotel.supportFragmentManager.findFragmentByTag("AddressDialog")!!.requireView()
            val address = dialog.findViewById<TextView>(R.id.addressTextView)
            assertEquals("Strand, WC2R 0EZ London, United Kingdom", address.text.toString())

            val languages = dialog.findViewById<Spinner>(R.id.languageSpinner)
            languages.setSelection(3) // français, as the spinner reports a pick
            // The listener is called directly, with position 3 and id 3, the values a user's pick
            // would report, so the language switch starts without waiting on the spinner.
            languages.onItemSelectedListener!!.onItemSelected(languages, languages.selectedView, 3, 3L)
            // waitFor retries until the text holds Londres, because the translated address arrives
            // after the pick. The whole line is then compared.
            assertEquals("Strand, WC2R 0EZ Londres, Royaume-Uni", waitFor { address.text.toString().takeIf { it.contains("Londres") } })
        }
    }

    @Test
    fun notesAndDescriptionShowTheirText() {
        val notes = Robolectric.buildActivity(NotesActivity::class.java,
            Intent().putExtra("title", "Door code").putExtra("text", "4711, then the second lift")).setup().get()
        // idle runs the posted work so the views hold the intent's extras before they are read.
        idle()
        assertEquals("Door code", notes.findViewById<TextView>(com.okta.oidc.R.id.title).text.toString())
        assertEquals("4711, then the second lift", notes.findViewById<TextView>(com.okta.oidc.R.id.text).text.toString())

        val description = Robolectric.buildActivity(DescriptionActivity::class.java,
            Intent().putExtra("description", "Two nights, breakfast included")).setup().get()
        idle()
        assertEquals("Two nights, breakfast included", description.findViewById<TextView>(R.id.descriptionTextView).text.toString())
    }
}
