package com.ixsatix.travel.timeline

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.customUI.PinEntryView
import com.ixsatix.travel.login.standard.LoginActivity
import com.ixsatix.travel.login.standard.VerificationActivity
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.ixsatix.travel.remote.StandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf

/** Signs the seed's traveller in with the e-mailed code, as EmailSignInTest does, and opens the timeline it leads to. */
object SignedIn {

    fun <T> waitFor(tries: Int = 100, what: () -> T?): T? {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    fun timeline(standIn: StandIn, email: String = "anna.jansen@example.com"): TimelineActivity {
        // a phone's network is validated, which WorkManager's network constraint asks for
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_email_address).setText(email)
        login.findViewById<TextView>(R.id.login_email_retrieve).performClick()
        val verification = Robolectric.buildActivity(VerificationActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        verification.findViewById<PinEntryView>(R.id.verification_code).setText(waitFor { standIn.mailedCode(email) }!!)
        val next: Intent = waitFor { shadowOf(verification).nextStartedActivity }!!
        val timeline = Robolectric.buildActivity(TimelineActivity::class.java, next).setup().get()
        waitFor(300) { timeline.adapter.slices.takeIf { s -> s.any { it.presentationId?.endsWith("TripEnd") == true } } }
        return timeline
    }
}
