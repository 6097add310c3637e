package com.ixsatix.travel.discover

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixsatix.travel.remote.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
