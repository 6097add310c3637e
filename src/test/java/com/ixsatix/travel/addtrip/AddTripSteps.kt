package com.ixsatix.travel.addtrip

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor
import com.ixsatix.travel.remote.waitFor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the add-to-trip tests share: finding and tapping views, the server's trips. */
internal object AddTripSteps {

    /** One second of the app's time (with the server's answers in it). */
    fun settle(root: View) {
        root.rootView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) // a frame: view animations start on it
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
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

    /** Taps a text as a finger does: the topmost view at its middle that takes the touch gets it. */
    fun tap(root: View, text: String) {
        val v = waitFor { text(root, text) } ?: throw AssertionError("no \"$text\" on the screen")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the app drops taps within a second of the last one
        Finger.scrollTo(v)
        Finger.tap(v)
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
