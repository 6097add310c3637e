package com.ixsatix.travel.details

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.login.EmailLoginFragment
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.customUI.PinEntryView
import com.ixsatix.travel.login.standard.LoginActivity
import com.ixsatix.travel.login.standard.VerificationActivity
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.ixsatix.travel.remote.StandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signs the seed's traveller in with the mailed code, as a user does, and lets the timeline store her trips. */
class SignedInTraveller(private val standIn: StandIn, email: String = "anna.jansen@example.com") {
    init {
        forgetDatabases()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val fragment = login.fragmentManager.findFragmentById(R.id.fragment_login) as EmailLoginFragment
        waitFor { fragment.acceptedDomains }
        login.findViewById<EditText>(R.id.login_email_address).setText(email)
        login.findViewById<TextView>(R.id.login_email_retrieve).performClick()
        val verification = Robolectric.buildActivity(VerificationActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        verification.findViewById<PinEntryView>(R.id.verification_code).setText(waitFor { standIn.mailedCode(email) }!!)
        val toTimeline = waitFor { shadowOf(verification).nextStartedActivity }!!
        Robolectric.buildActivity(TimelineActivity::class.java, toTimeline).setup()
        val db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("trips.db").path, null, 0)
        waitFor { db.rawQuery("SELECT count(*) FROM tripItems", null).use { it.moveToNext(); if (it.getInt(0) > 0) true else null } }
    }

    /** The detail screen as the timeline opens it for that item, once it shows the item. */
    fun <A : Activity> open(screen: Class<A>, tripItemId: String, ready: (A) -> Boolean = { title(it).isNotEmpty() }): A {
        val activity = Robolectric.buildActivity(screen, Intent().putExtra("tripItemId", tripItemId)).setup().get()
        waitFor { if (ready(activity)) true else null }
        return activity
    }

    /** Starts the activity the given one asked for last. */
    fun next(from: Activity): Activity = start(shadowOf(from).nextStartedActivity)

    /** Starts the activity of that intent. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get().also { idle() }
    }

    companion object {
        /** The app keeps its Room databases in statics, which outlive a test's app (and its files): forgets them. */
        fun forgetDatabases() = listOf("minovo.ActionableDatabase", "appconfig.AppConfigDatabase", "zentaRel.ZentaRelDatabase",
            "customPlace.CustomPlaceDatabase", "melroRen.MelroRenDatabase", "GenericDatabase", "homeLocationSuggestions.HomeLocationSuggestionsDatabase",
            "menulinks.MenuLinkDatabase", "messages.MessagesDatabase", "profile.ProfileDatabase", "promotion.PromotionDatabase",
            "recentLocationSearches.RecentLocationSearchesDataBase", "survey.SurveyDatabase", "transport.TransportDatabase",
            "trips.TripsDatabase", "user.UserDatabase", "userPreferences.UserPreferencesDatabase",
        ).forEach { Class.forName("com.ixsatix.travel.storage.db.$it").getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null) }

        fun <T> waitFor(what: () -> T?): T? {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                what()?.let { return it }
                Thread.sleep(50)
            }
            return null
        }

        fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        fun title(a: Activity): String = a.findViewById<TextView>(R.id.titleView)?.text?.toString().orEmpty()

        /** The first line of a RoadmapTextBlock row. */
        fun row(a: Activity, id: Int): String =
            a.findViewById<View>(id).findViewById<TextView>(R.id.textView_text1).text.toString()

        /** Every text shown under the view, one per line. */
        fun texts(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
