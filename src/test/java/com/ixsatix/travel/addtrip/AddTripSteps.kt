package com.ixsatix.travel.addtrip

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.login.EmailLoginFragment
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.AppCustomization
import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.customUI.PinEntryView
import com.ixsatix.travel.login.standard.LoginActivity
import com.ixsatix.travel.login.standard.VerificationActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the add-to-trip tests share: sign-in as in EmailSignInTest, finding and tapping views, the server's trips. */
internal object AddTripSteps {

    /** Lets the main looper's clock move with the real one (animations, delays) until [what] gives a value, at most 10 s. */
    fun <T> waitFor(what: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            what()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** One second of the app's time (with the server's answers in it). */
    fun settle(root: View) {
        root.rootView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) // a frame: view animations start on it
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
    }

    /** Signs in a new traveller (no trips yet) through the e-mail code screens; returns the backend token. */
    fun signIn(standIn: StandIn, email: String = "bert.visser@example.com"): String {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // another code when a try ends without a token (the sign-in screens at times show a server error)
        val token = signInOnce(standIn, email) ?: signInOnce(standIn, email) ?: signInOnce(standIn, email) ?: error("no sign-in")
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit // the screens sign-in opened
        return token
    }

    private fun signInOnce(standIn: StandIn, email: String): String? {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val fragment = login.fragmentManager.findFragmentById(R.id.fragment_login) as EmailLoginFragment
        waitFor { fragment.acceptedDomains }
        val before = standIn.mailedCode(email)
        login.findViewById<EditText>(R.id.login_email_address).setText(email)
        login.findViewById<TextView>(R.id.login_email_retrieve).performClick()
        val verification = Robolectric.buildActivity(VerificationActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        verification.findViewById<PinEntryView>(R.id.verification_code).setText(waitFor { standIn.mailedCode(email)?.takeIf { it != before } }!!)
        val users = (RuntimeEnvironment.getApplication() as AppCustomization).bridgeBusListener.userRepository
        // the profile may still hold an earlier test's token until this sign-in has stored its own
        return waitFor { users.getFromMemory().roadmapAccessToken?.takeIf { !myTrips(it).contains("denied") } }
    }

    /** The shown views under [root] that match. */
    fun views(root: View, match: (View) -> Boolean): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (match(v)) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun text(root: View, text: String): TextView? =
        views(root) { it is TextView && it.text.toString() == text }.lastOrNull() as TextView?

    /** Taps a text as a finger does: its clickable ancestor, or the click area laid over it. */
    fun tap(root: View, text: String) {
        var v: View? = waitFor { text(root, text) } ?: throw AssertionError("no \"$text\" on the screen")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the app drops taps within a second of the last one
        while (v != null) {
            if (v.isClickable) { v.performClick(); break }
            val parent = v.parent as? ViewGroup
            val over = parent?.let { p -> (0 until p.childCount).map { p.getChildAt(it) }.firstOrNull {
                it !== v && it.isClickable && it.isShown && it.left <= v!!.left && it.right >= v!!.right && it.top <= v!!.top && it.bottom >= v!!.bottom } }
            if (over != null) { over.performClick(); break }
            v = parent
        }
        settle(root)
    }

    /** Taps the search field labelled [label] and types [text] into it. */
    fun type(root: View, label: String, text: String) {
        val row = waitFor { text(root, label) }!!.parent as View
        tap(root, label)
        (views(row) { it is EditText }.single() as EditText).setText(text)
        settle(root)
    }

    fun Activity.root(): View = window.decorView

    /** The traveller's trips as the server sends them. */
    fun myTrips(token: String): String = OkHttpClient.Builder().addInterceptor(BaseUrlOverrideInterceptor()).build()
        .newCall(Request.Builder().url("https://api.travelapp.example/5/mytrips").header("Authorization", "Alfred Token=$token").build())
        .execute().use { it.body!!.string() }
}
