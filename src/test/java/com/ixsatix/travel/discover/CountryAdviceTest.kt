/*
 * Opens country advice through a deep link for several country codes and reads the texts of the
 * advice dialog. advice sends an explicit VIEW intent to DeepLinkHandler and opens the activity
 * that handler starts. It then finds the dialog fragment tagged "countryAdvice" and waits until an
 * expected text shows. The last code, DE, checks the fallback message instead of real advice.
 */
package com.ixsatix.travel.discover

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ixsatix.travel.DeepLinkHandler
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CountryAdviceTest {

    /** Follows the country-advice link (as a message or the timeline's card hands it on) and reads the advice dialog. */
    private fun advice(countryCode: String, expected: String): List<String> {
        // The intent gets an explicit class, so it goes to DeepLinkHandler without being resolved
        // against the manifest.
        open(Intent(Intent.ACTION_VIEW, Uri.parse("travelapp://deeplink/garvenex?countrycode=$countryCode"))
            .setClass(RuntimeEnvironment.getApplication(), DeepLinkHandler::class.java))
        val screen = open() as FragmentActivity
        val dialog = waitFor { screen.supportFragmentManager.findFragmentByTag("countryAdvice") as? DialogFragment }!!
        // Returns the texts once expected is among them; if waitFor yields null, error throws with
        // the texts the dialog did show.
        return waitFor { dialog.dialog?.window?.decorView?.let { texts(it) }?.takeIf { expected in it } }
            ?: error(dialog.dialog?.window?.decorView?.let { texts(it) }.toString())
    }

    @Test
    fun theAdviceCardsShowForEachCountryAndTheFallbackForAnUnknownOne() {
        StandIn().use { standIn ->
            signIn(standIn)
            val gb = advice("GB", "United Kingdom")
            assertTrue(gb.toString(), gb.containsAll(listOf("Electronic travel authorisation", "Low risk", "No special vaccinations"))) // the index card lists the topics
            assertTrue(gb.contains("Read more")) // the button to the topic's page has its word
            assertTrue(advice("FR", "France").contains("Moderate risk"))
            // For DE the wait is on the error title, and then the fallback body is checked.
            assertTrue(advice("DE", "Something went wrong").contains("The introduction could not be loaded."))
        }
    }
}
