/*
 * Checks two things in the message centre. Deleting a message, from the detail screen or from a
 * list row, must remove it on the server. A message posted to the server after sign-in must appear
 * at the top of the list once it is reopened. reopened counts successful message fetches in
 * StandIn's log, opens the list, waits for a new fetch and then for the list to settle with
 * Welcome in it. send posts the new message to the address held in the stubs.server system
 * property, and each test first calls forgetDatabases().
 */
package com.ixsatix.travel.messages

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.discover.open
import com.ixsatix.travel.discover.viewWithText
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.mobileui.messages.MessageDetailActivity
import com.ixsatix.travel.mobileui.messages.MessagesActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.forgetDatabases
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Deleting a message and a message sent after sign-in reach both sides: the server and the message centre. */
@RunWith(RobolectricTestRunner::class)
class MessageSyncTest {

    /**
     * Counts GET lines for message centre paths ending in /1/messages that answered 200; a log
     * with two such lines gives 2.
     */
    private fun fetches(standIn: StandIn) = Regex("GET messagecenter\\S*/1/messages -> 200").findAll(standIn.requests()).count()

    /** The message centre opened again (the bottom bar's "Messages"), once its refresh from the server has come back and been listed. */
    private fun reopened(standIn: StandIn): MessagesActivity {
        val before = fetches(standIn)
        val list = open(Intent(RuntimeEnvironment.getApplication(), MessagesActivity::class.java)) as MessagesActivity
        // A count above the one taken before opening shows that the screen's own refresh reached
        // the server.
        waitFor { fetches(standIn).takeIf { it > before } } ?: error("no refresh")
        var waited = 0
        // waited is only incremented while Welcome is listed, because && skips it otherwise, so
        // the wait returns on the 41st round after Welcome appears and gives the list further
        // rounds to take the refreshed data.
        waitFor { titles(list).takeIf { "Welcome" in it && ++waited > 40 } } ?: error(titles(list).toString())
        return list
    }

    /** The titles the list holds, newest first (scrolling shows them all). */
    private fun titles(list: MessagesActivity) = list.messageAdapter.currentList.map { it.title }

    @Test
    fun aDeletedMessageLeavesTheServer() {
        forgetDatabases()
        StandIn().use { standIn ->
            val server = standIn.roadmapService(signIn(standIn).token)
            fun onServer() = server.getMessages(null).blockingGet().messages!!.map { it.messageTitle }

            val list = reopened(standIn)
            Finger.tap(row(list, "Check-in is open for KL 1001"))
            val detail = open() as MessageDetailActivity
            Finger.tap(waitFor { detail.findViewById<View>(R.id.rightViewContainer)?.takeIf { it.isShown } }!!) // "Delete"
            // Confirms with the latest dialog's positive button, after which the server is polled
            // until the title is gone.
            Finger.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            // takeIf { !it } gives false only once the title is absent, so the assertion waits for
            // the deletion to reach the server.
            assertEquals(false, waitFor { ("Check-in is open for KL 1001" in onServer()).takeIf { !it } })
            // the row's own Delete, swiped open on the list, asks the same (it opens no message)
            Finger.swipe(row(list, "Winter fares on Eurostar"), -0.6f * list.window.decorView.width, 0f)
            // The swipe above opened the row's actions, so its deleteView can take the tap.
            Finger.tap(row(list, "Winter fares on Eurostar").findViewById(R.id.deleteView))
            Finger.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            assertEquals(false, waitFor { ("Winter fares on Eurostar" in onServer()).takeIf { !it } })
        }
    }

    @Test
    fun aMessageSentAfterSignInShowsAfterARefresh() {
        forgetDatabases()
        StandIn().use { standIn ->
            signIn(standIn)
            // Reopens once before sending, so Gate change is known to be absent and its later
            // appearance comes from the second refresh.
            assertFalse("Gate change" in titles(reopened(standIn)))
            send("anna.jansen@example.com", "Gate change", "Your flight KL 1001 now leaves from gate D7.")
            val list = reopened(standIn)
            assertEquals("Gate change", waitFor { titles(list).takeIf { "Gate change" in it } }?.first()) // the newest
            // The body is read from the adapter's first item, the same entry whose title was
            // checked above.
            assertEquals("Your flight KL 1001 now leaves from gate D7.", list.messageAdapter.currentList.first().body)
        }
    }

    private fun row(list: MessagesActivity, title: String): View {
        var v = viewWithText(list.window.decorView, title)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    companion object {
        /** The travel company sends the traveller a message (the stand-in's sending side); its answer holds the push. */
        fun send(email: String, title: String, body: String): String {
            // The recipient email, title and body go into a JSON object with the field names
            // email, messageTitle and messageBody.
            val json = """{"email":"$email","messageTitle":"$title","messageBody":"$body"}"""
            // The address is the stubs.server system property with 1/messages appended, so the
            // property is expected to end with a slash; X-Original-Host carries the message
            // centre's host name.
            val request = Request.Builder().url(System.getProperty("stubs.server") + "1/messages")
                .header("X-Original-Host", "messagecenter.travelapp.example")
                .post(json.toRequestBody("application/json".toMediaType())).build()
            // use closes the response even when the status check fails; a 201 is required, and the
            // body text is returned.
            OkHttpClient().newCall(request).execute().use { r ->
                assertEquals(201, r.code)
                return r.body!!.string()
            }
        }
    }
}
