package com.ixsatix.travel.discover

import android.app.Activity
import android.content.Intent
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Lets the main looper and the stand-in server work until [what] gives a value (about 15 s at most). */
fun <T> waitFor(what: () -> T?): T? {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        what()?.let { return it }
        Thread.sleep(50)
    }
    return null
}

/** Signs the traveller in with the e-mailed code, through the app's own sign-in screens (as EmailSignInTest does). */
fun signIn(standIn: StandIn, email: String = "anna.jansen@example.com") {
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    val fragment = login.fragmentManager.findFragmentById(R.id.fragment_login) as EmailLoginFragment
    waitFor { fragment.acceptedDomains }
    login.findViewById<EditText>(R.id.login_email_address).setText(email)
    login.findViewById<TextView>(R.id.login_email_retrieve).performClick()
    val verification = Robolectric.buildActivity(VerificationActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    verification.findViewById<PinEntryView>(R.id.verification_code).setText(waitFor { standIn.mailedCode(email) }!!)
    val users = (RuntimeEnvironment.getApplication() as AppCustomization).bridgeBusListener.userRepository
    waitFor { users.getFromMemory().roadmapAccessToken?.ifEmpty { null } }!!
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit // the timeline is not this part's
}

/** The next activity the app starts (waiting for it), started as the phone would start it. */
fun open(): Activity {
    val intent: Intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
    return open(intent)
}

fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
        .setup().windowFocusChanged(true).get()

/** The texts of the shown views of a window, in drawing order. */
fun texts(root: View): List<String> = when {
    !root.isShown -> emptyList()
    root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    root is TextView -> listOf(root.text.toString())
    else -> emptyList()
}

fun texts(activity: Activity) = texts(activity.window.decorView)

/** The shown view with exactly this text. */
fun viewWithText(root: View, text: String): View? = when {
    !root.isShown -> null
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
    else -> null
}
