package com.ixsatix.travel.details

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The seed's traveller, signed in as a user signs in (her trips stored), and the detail screens the timeline opens. */
class SignedInTraveller(private val standIn: StandIn, email: String = "anna.jansen@example.com") {
    init {
        signIn(standIn, email)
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
