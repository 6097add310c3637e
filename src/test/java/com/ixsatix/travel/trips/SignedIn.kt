package com.ixsatix.travel.trips

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.AppCustomization
import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.customUI.PinEntryView
import com.ixsatix.travel.login.standard.LoginActivity
import com.ixsatix.travel.login.standard.VerificationActivity
import com.ixsatix.travel.remote.StandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Lets the main looper run until [what] gives a value (or [tries] times 50 ms pass). */
fun <T> waitFor(tries: Int = 100, what: () -> T?): T? {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idle()
        what()?.let { return it }
        Thread.sleep(50)
    }
    return null
}

/**
 * Signs Anna in with the code the stand-in mails, as the login and verification screens do; returns her token.
 * Work an earlier test left running in this JVM can still clear the user held in memory: then it signs in again.
 */
fun signIn(standIn: StandIn, email: String = "anna.jansen@example.com"): String =
    attemptSignIn(standIn, email) ?: attemptSignIn(standIn, email)
        ?: error("no token:\n" + standIn.requests().lines().filter { "->" in it }.joinToString("\n"))

private fun attemptSignIn(standIn: StandIn, email: String): String? {
    val earlierCode = standIn.mailedCode(email)
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    waitFor { (login.fragmentManager.findFragmentById(R.id.fragment_login) as app.login.EmailLoginFragment).acceptedDomains }
    login.findViewById<EditText>(R.id.login_email_address).setText(email)
    login.findViewById<TextView>(R.id.login_email_retrieve).performClick()
    val verification = Robolectric.buildActivity(VerificationActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    verification.findViewById<PinEntryView>(R.id.verification_code).setText(waitFor { standIn.mailedCode(email)?.takeIf { it != earlierCode } }!!)
    val users = (RuntimeEnvironment.getApplication() as AppCustomization).bridgeBusListener.userRepository
    // the user held in memory may still carry an earlier test's token: wait for one this server knows
    return waitFor(300) {
        users.getFromMemory().roadmapAccessToken?.takeIf { standIn.roadmapService(it).getTrips().map { true }.onErrorReturnItem(false).blockingGet() }
    }
}
