/*
 * Signs in, finds the card for the night without a hotel, swipes it to open the snooze dialog and
 * picks "Tomorrow". It then moves the phone's clock on, checks that a "Staying at Paris?"
 * notification shows, and checks that sending its content intent starts TimelineActivity. The
 * steps must run in this order, because the reminder can only appear after the snooze is chosen
 * and the clock has passed it.
 */
package com.ixsatix.travel.timeline

import android.app.Notification
import android.app.NotificationManager
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.driver.Phone
import com.ixsatix.travel.mobileui.snooze.SnoozeSwipeRevealLayout
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.nextStarted
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pririfen.PririFenFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AddHotelReminderTest {

    @Test
    @Config(qualifiers = "w411dp-h4000dp")
    fun aSnoozedAddHotelCardRemindsOfTheNightWithANotificationThatOpensTheTimeline() {
        StandIn().use { standIn ->
            val timeline = signIn(standIn).timeline
            timeline.presenter.reload() // the pull to refresh
            val list = timeline.findViewById<RecyclerView>(R.id.timelineRecyclerView)
            // Each try reads only the children the RecyclerView has laid out and matches the
            // swipeable card by its first-row text. When none matches and the list can still
            // scroll down, it scrolls a step and yields null, so the next try sees new rows.
            val card = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
                it is SnoozeSwipeRevealLayout && it.findViewById<TextView>(R.id.firstRow)?.text == "Easily book a preferred hotel near Paris" }
                ?: null.also { if (list.canScrollVertically(1)) Finger.scroll(list, true) } }!! // the card of the night without a hotel, further down
            Finger.scrollTo(card)

            Finger.swipe(card, card.width / 2f, 0f) // the finger drags the card to the right
            val snooze = waitFor { timeline.supportFragmentManager.findFragmentByTag("snooze dialog") as PririFenFragment? }!!
            val options = snooze.requireView().findViewById<GridView>(R.id.gridView)
            // Options are found by title rather than by position, and first throws if no child
            // reads "Tomorrow".
            val tomorrow = (0 until options.childCount).first { options.getChildAt(it).findViewById<TextView>(R.id.title).text == "Tomorrow" }
            options.performItemClick(options.getChildAt(tomorrow), tomorrow, 0)
            // The block never yields a value, so this only lets the pending snooze work run for 20
            // tries.
            waitFor(20) { null }

            Phone.later(Duration.ofHours(33)) // the next morning, 08:00, has passed
            val notifications = timeline.getSystemService(NotificationManager::class.java)
            val shown = waitFor { notifications.activeNotifications.firstOrNull() }!!.notification
            assertEquals("Staying at Paris?", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            // Drains earlier activity starts until nextStarted() returns null, so the start read
            // after send() is the notification's.
            while (nextStarted() != null) Unit
            shown.contentIntent.send()
            assertEquals(TimelineActivity::class.java.name, waitFor { nextStarted() }!!.component!!.className)
        }
    }
}
