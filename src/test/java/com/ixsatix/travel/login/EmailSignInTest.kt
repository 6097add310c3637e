/*
 * Tests signing in by email: each test works inside a StandIn closed by use, builds the login
 * screen, types an address, taps the retrieve button with Finger and checks what followed. The
 * next screen is judged by the intents that shadowOf hands back and the main looper runs between
 * steps. A good address leads on to VerificationActivity, where the mailed code opens
 * TimelineActivity and leaves the user repository holding a roadmap access token. A refused
 * address shows a MessageDialog instead.
 */
package com.ixsatix.travel.login

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.card.MessageDialog
import app.login.EmailLoginFragment
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.AppCustomization
import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.customUI.PinEntryView
import com.ixsatix.travel.login.standard.LoginActivity
import com.ixsatix.travel.login.standard.VerificationActivity
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {

    /**
     * Runs the main looper's queued work, then asks what, up to 100 times with 50 ms of real sleep
     * between, so about five seconds, letting work on other threads catch up. It returns the first
     * non-null answer, or null if none came.
     */
    private fun <T> waitFor(what: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** The login screen once the accepted domains have come from the server's app settings. */
    private fun loginScreen(): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val fragment = login.fragmentManager.findFragmentById(R.id.fragment_login) as EmailLoginFragment
        // The result is dropped; this only waits until the fragment holds the accepted domains
        // that the email check compares against.
        waitFor { fragment.acceptedDomains }
        return login
    }

    @Test
    fun theMailedCodeSignsInAndOpensTheTimeline() {
        StandIn().use { standIn ->
            val email = "anna.jansen@example.com"
            Robolectric.buildActivity(SplashActivity::class.java).setup() // the app stores its device id at start
            val login = loginScreen()
            login.findViewById<EditText>(R.id.login_email_address).setText(email)
            Finger.tap(login.findViewById(R.id.login_email_retrieve))
            // Tap idles the main looper, so the start has already been recorded;
            // nextStartedActivity also takes that intent off the queue.
            val toVerification = shadowOf(login).nextStartedActivity
            assertEquals(VerificationActivity::class.java.name, toVerification.component?.className)

            // Built from the very intent the login screen started, so it carries whatever extras
            // the login put there.
            val verification = Robolectric.buildActivity(VerificationActivity::class.java, toVerification).setup().get()
            val code = waitFor { standIn.mailedCode(email) }!!
            // Filling in the code is meant to be enough; no button is tapped after it.
            verification.findViewById<PinEntryView>(R.id.verification_code).setText(code)

            val next = waitFor { shadowOf(verification).nextStartedActivity }
            assertEquals(TimelineActivity::class.java.name, next?.component?.className)
            val users = (RuntimeEnvironment.getApplication() as AppCustomization).bridgeBusListener.userRepository
            // The token can arrive after TimelineActivity starts, so it is polled; !! fails the
            // test if it never does.
            val token = waitFor { users.getFromMemory().roadmapAccessToken }!!
            assertTrue(standIn.roadmapService(token).getTrips().blockingGet().trips.orEmpty().isNotEmpty())
        }
    }

    @Test
    fun anAddressOutsideTheCompanyDomainsIsRefused() {
        StandIn().use { standIn ->
            val email = "someone@elsewhere.example"
            val login = loginScreen()
            login.findViewById<EditText>(R.id.login_email_address).setText(email)
            Finger.tap(login.findViewById(R.id.login_email_retrieve))
            // Lets the dialog's fragment transaction commit before the fragments are searched.
            shadowOf(Looper.getMainLooper()).idle()

            val dialog = login.fragmentManager.fragments.filterIsInstance<MessageDialog>().single()
            // The expected text is the resource string, then ": " and each accepted domain with a
            // leading @, joined by ", ".
            assertEquals(login.getString(R.string.PleaseLoginWithCorporateAddress) + ": @example.com, @travelapp.example",
                dialog.view!!.findViewById<TextView>(R.id.message_dialog_text).text.toString())
            // A refused address starts no activity and gets no mailed code.
            assertNull(shadowOf(login).nextStartedActivity)
            assertNull(standIn.mailedCode(email))
        }
    }

    @Test
    fun anAddressTypedInCapitalsOpensTheVerification() {
        StandIn().use {
            val login = loginScreen()
            // Mixed capitals still pass the domain check.
            login.findViewById<EditText>(R.id.login_email_address).setText("Anna.Jansen@Example.COM")
            Finger.tap(login.findViewById(R.id.login_email_retrieve))
            assertEquals(VerificationActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
        }
    }
}
