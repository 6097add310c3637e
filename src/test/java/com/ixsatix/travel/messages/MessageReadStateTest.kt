/*
 * Follows one message through changes of its read state. It is opened from the message centre,
 * marked unread and then read again from its detail screen, and finally marked unread from the
 * list row's swipe action. Each change is checked on the server, either by counting PUT requests
 * in StandIn's log or by reading the message's read flag through roadmapService with the signed-in
 * user's token. Phone.setUp() runs before StandIn and sign-in.
 */
package com.ixsatix.travel.messages

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.AppCustomization
import com.ixsatix.travel.discover.open
import com.ixsatix.travel.discover.texts
import com.ixsatix.travel.discover.viewWithText
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.driver.Phone
import com.ixsatix.travel.mobileui.messages.MessageDetailActivity
import com.ixsatix.travel.mobileui.messages.MessagesActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Marking a message read or unread reaches the server through WorkManager, which runs in the app's process as on a phone. */
@RunWith(RobolectricTestRunner::class)
class MessageReadStateTest {

    @Test
    fun markingAMessageUnreadAndReadAgainReachesTheServer() {
        Phone.setUp()
        StandIn().use { standIn ->
            signIn(standIn)
            val app = RuntimeEnvironment.getApplication() as AppCustomization
            // The service is built with the token of the user held in memory after signIn, so it
            // reads the same messages the app lists.
            val server = standIn.roadmapService(app.bridgeBusListener.userRepository.getFromMemory().roadmapAccessToken)
            fun readOnServer() = server.getMessages(null).blockingGet().messages!!.first { it.messageTitle == "Before you go to France" }.read

            val list = open(Intent(app, MessagesActivity::class.java)) as MessagesActivity
            waitFor { texts(list).takeIf { "Before you go to France" in it } } ?: error(texts(list).toString())
            Finger.tap(row(list, "Before you go to France"))
            val detail = open() as MessageDetailActivity
            // Both labels belong to the same secondRightView, told apart by its parent's
            // contentDescription, so waiting for Unread or Read also waits for the screen to
            // update its state.
            fun button(label: String) = waitFor { detail.findViewById<View>(R.id.secondRightView)?.takeIf { it.isShown && (it.parent as View).contentDescription == label } }!!
            Finger.tap(button("Unread"))
            // Counts PUT requests whose path ends in messages; exactly one is expected after the
            // first tap.
            fun puts() = Regex("PUT \\S*messages").findAll(standIn.requests()).count()
            assertEquals(1, waitFor { puts().takeIf { it > 0 } }) // the worker's request reached the server
            Finger.tap(button("Read")) // once the screen shows it unread
            assertEquals(true, waitFor { readOnServer().takeIf { it == true } })
            // the row's own Unread, swiped open on the list, takes the tap (it opens no message)
            waitFor { row(list, "Before you go to France").findViewById<TextView>(R.id.readTextView).takeIf { it.text == "Unread" } }!!
            // A swipe to the left by 60% of the window width opens the row's actions; for a width
            // of 1080, the finger moves 648 px.
            Finger.swipe(row(list, "Before you go to France"), -0.6f * list.window.decorView.width, 0f)
            Finger.tap(row(list, "Before you go to France").findViewById(R.id.readView))
            assertEquals(false, waitFor { readOnServer().takeIf { it == false } })
            // No activity start may be left in the app's queue after the row's action.
            assertEquals(null, shadowOf(app).nextStartedActivity)
        }
    }

    private fun row(list: MessagesActivity, title: String): View {
        var v = viewWithText(list.window.decorView, title)!!
        // Climbs from the title's TextView up to the direct child of the RecyclerView, which is
        // the whole row holding the swipe and action views. It throws if the title is not on
        // screen.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }
}
