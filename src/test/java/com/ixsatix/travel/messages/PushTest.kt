package com.ixsatix.travel.messages

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.ixsatix.travel.AppCustomization
import com.ixsatix.travel.discover.open
import com.ixsatix.travel.discover.texts
import com.ixsatix.travel.mobileui.messages.MessageDetailActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import com.urbanairship.push.PushMessage
import com.urbanairship.push.PushProviderBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A message-centre push, as Airship delivers it to the phone after the travel company sent the message. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    @Test
    fun aPushShowsItsNotificationAndOpeningItOpensTheMessageAndMarksItReadOnTheServer() {
        StandIn().use { standIn ->
            val server = standIn.roadmapService(signIn(standIn).token)
            val app = RuntimeEnvironment.getApplication() as AppCustomization
            // Fetches all messages again on each call and picks the one with this title; single
            // throws when none or more than one match, so a second copy of the message fails here.
            fun readOnServer() = server.getMessages(null).blockingGet().messages!!.single { it.messageTitle == "Gate change" }.read

            val push = JSONObject(MessageSyncTest.send("anna.jansen@example.com", "Gate change", "Your flight KL 1001 now leaves from gate D7.")).getJSONObject("push")
            // The payload's keys are flattened into a string map, each value read with getString,
            // because PushMessage is built from string extras.
            PushProviderBridge.processPush(app, PushMessage(push.keys().asSequence().associateWith { push.getString(it) }))
            val shown = app.getSystemService(NotificationManager::class.java).activeNotifications.single().notification
            assertEquals("Gate change", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            // Read must still be false here, since only opening the message should mark it.
            assertEquals(false, readOnServer())

            shown.contentIntent.send() // a finger on the notification
            // Airship follows the push's deep link: its handler, then the screens it opens in turn
            val link = waitFor { shadowOf(app).nextStartedActivity }!!
            var top: Activity = open(Intent(link).setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name))
            val opened = mutableListOf<String>()
            // Each pass opens the next started activity, and the names of those passed are kept so
            // that a stall reports the route taken.
            while (top !is MessageDetailActivity) {
                opened += top.javaClass.simpleName
                top = waitFor { shadowOf(app).nextStartedActivity }?.let { open(it) } ?: error("opened $opened")
            }
            waitFor { texts(top).takeIf { "Your flight KL 1001 now leaves from gate D7." in it } } ?: error(texts(top).toString())
            // Polls until the server reports the message read, because marking it happens some
            // time after the screen opens.
            assertEquals(true, waitFor { readOnServer().takeIf { it == true } })
        }
    }
}
