/*
 * Starts the promotion screen for "m1", checks the first cities it lists, and taps London to
 * follow a chain of started activities to the destination details. It then starts a promotion id
 * that has no page and checks that the Oops dialog's OK finishes that screen. Each open() takes
 * the next intent the application started, so the number and order of open calls must match what
 * the app starts.
 */
package com.ixsatix.travel.discover

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.promotion.PromotionActivity
import com.ixsatix.travel.mobileui.quadeLin.QuadeLinActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.nextStarted
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DestinationsTest {

    @Test
    fun topDestinationsListTheCitiesAndOpenADestinationPage() {
        StandIn().use { standIn ->
            signIn(standIn)
            PromotionActivity.startPromotion(RuntimeEnvironment.getApplication(), "m1") // the menu's "Top destinations"
            val promotion = open()
            // The list fills later, so the wait lasts until "Paris" appears.
            val shown = waitFor { texts(promotion).takeIf { "Paris" in it } }!!
            // Empty texts are dropped before take(7), so empty text views do not shift the
            // expected order.
            assertEquals(listOf("Top destinations", "Amsterdam", "Netherlands", "London", "United Kingdom", "Paris", "France"),
                shown.filter { it.isNotEmpty() }.take(7))

            Finger.tap(viewWithText(promotion.window.decorView, "London")!!)
            // The tap starts the deep link handler, and that handler starts the destination page.
            open() // DeepLinkHandler
            val page = open()
            assertEquals(QuadeLinActivity::class.java, page.javaClass)
            assertEquals("dest-lon", page.intent.getStringExtra("locationId"))
            // The page starts a further activity, and that activity holds the details.
            val details = open() // the page shows the location the server has
            assertTrue(texts(details).containsAll(listOf("London", "Our busiest destination.")))

            // a page the server does not have (404): "Oops", and its OK closes the page
            while (nextStarted() != null) Unit
            // Earlier starts were drained just before, so the next open gets this promotion's
            // screen.
            PromotionActivity.startPromotion(RuntimeEnvironment.getApplication(), "nosuchpromotion")
            val missing = open() as FragmentActivity
            // Any dialog fragment is searched, not one tag; the wait lasts until its window
            // contains "Oops".
            val oops = waitFor { missing.supportFragmentManager.fragments.firstNotNullOfOrNull { (it as? DialogFragment)?.dialog?.window?.decorView }
                ?.takeIf { viewWithText(it, "Oops") != null } }!!
            Finger.tap(viewWithText(oops, "OK")!!)
            // OK only has to leave the screen finishing; it is not destroyed here.
            assertTrue(missing.isFinishing)
        }
    }
}
