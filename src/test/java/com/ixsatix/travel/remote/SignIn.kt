package com.ixsatix.travel.remote

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import app.login.EmailLoginFragment
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.AppCustomization
import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.customUI.PinEntryView
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.driver.Phone
import com.ixsatix.travel.login.standard.LoginActivity
import com.ixsatix.travel.login.standard.VerificationActivity
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets the main looper's clock move with the real one until [what] gives a value, for at most [tries] times 50 ms. */
fun <T> waitFor(tries: Int = 300, what: () -> T?): T? {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        what()?.let { return it }
        Thread.sleep(50)
    }
    return null
}

/** The next activity the app asked for (the activities and the Application share one record). */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The signed-in traveller: her backend token and the timeline that sign-in opened. */
class Traveller(val token: String, val timeline: TimelineActivity)

/**
 * Signs the traveller in as she does: the app starts (Splash), she types her address on the login screen,
 * taps the button, types the mailed code; the timeline opens (and shows her trips, when she has any).
 * Another code when a try ends without a token this server knows (the app's work left over from an
 * earlier test can clear the user, the sign-in screens at times show a server error).
 */
fun signIn(standIn: StandIn, email: String = "anna.jansen@example.com"): Traveller {
    Phone.setUp() // what a phone has: the app's own process, a validated network, Play services, ...
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    val users = (RuntimeEnvironment.getApplication() as AppCustomization).bridgeBusListener.userRepository
    repeat(3) {
        while (nextStarted() != null) Unit
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().windowFocusChanged(true).get()
        waitFor { (login.fragmentManager.findFragmentById(R.id.fragment_login) as EmailLoginFragment).acceptedDomains }
        val earlierCode = standIn.mailedCode(email)
        login.findViewById<EditText>(R.id.login_email_address).setText(email)
        Finger.tap(login.findViewById(R.id.login_email_retrieve))
        val toVerification = waitFor { nextStarted() } ?: return@repeat
        val verification = Robolectric.buildActivity(VerificationActivity::class.java, toVerification).setup().windowFocusChanged(true).get()
        val code = waitFor { standIn.mailedCode(email)?.takeIf { it != earlierCode } } ?: return@repeat
        verification.findViewById<PinEntryView>(R.id.verification_code).setText(code)
        // the user held in memory may still carry an earlier test's token: wait for one this server knows
        val token = waitFor {
            users.getFromMemory().roadmapAccessToken?.takeIf { standIn.roadmapService(it).getTrips().map { true }.onErrorReturnItem(false).blockingGet() }
        } ?: return@repeat
        val toTimeline = waitFor { generateSequence { nextStarted() }.firstOrNull { it.component?.className == TimelineActivity::class.java.name } }
            ?: return@repeat
        val timeline = Robolectric.buildActivity(TimelineActivity::class.java, toTimeline).setup().windowFocusChanged(true).get()
        if (standIn.roadmapService(token).getTrips().blockingGet().trips.orEmpty().isNotEmpty()) {
            waitFor { timeline.adapter.slices.takeIf { s -> s.any { it.presentationId?.endsWith("TripEnd") == true } } }
        }
        while (nextStarted() != null) Unit
        return Traveller(token, timeline)
    }
    error("no sign-in for $email:\n" + standIn.requests().lines().filter { "->" in it }.joinToString("\n"))
}

/** The app keeps its Room databases in statics, which outlive a test's app (and its files): forgets them. */
fun forgetDatabases() = listOf("minovo.ActionableDatabase", "appconfig.AppConfigDatabase", "zentaRel.ZentaRelDatabase",
    "customPlace.CustomPlaceDatabase", "melroRen.MelroRenDatabase", "GenericDatabase", "homeLocationSuggestions.HomeLocationSuggestionsDatabase",
    "menulinks.MenuLinkDatabase", "messages.MessagesDatabase", "profile.ProfileDatabase", "promotion.PromotionDatabase",
    "recentLocationSearches.RecentLocationSearchesDataBase", "survey.SurveyDatabase", "transport.TransportDatabase",
    "trips.TripsDatabase", "user.UserDatabase", "userPreferences.UserPreferencesDatabase",
).forEach { Class.forName("com.ixsatix.travel.storage.db.$it").getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null) }
