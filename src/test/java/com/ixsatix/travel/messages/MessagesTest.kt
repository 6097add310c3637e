/*
 * Walks the message centre as a signed-in traveller. The list must show the server's messages
 * newest first, along with a last-update line. A message opens in MessageDetailActivity, and its
 * link passes through DeepLinkHandler to GarveNexDeepLinkActivity with the country code. The
 * server's side is read through roadmapService with the in-memory user's token and compared with
 * what the screens show.
 */
package com.ixsatix.travel.messages

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.AppCustomization
import com.ixsatix.travel.discover.open
import com.ixsatix.travel.discover.texts
import com.ixsatix.travel.discover.viewWithText
import com.ixsatix.travel.mobileui.garvenex.GarveNexDeepLinkActivity
import com.ixsatix.travel.mobileui.messages.MessageDetailActivity
import com.ixsatix.travel.mobileui.messages.MessagesActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    /** The list row that shows this title. */
    private fun row(list: MessagesActivity, title: String): View {
        var v = viewWithText(list.window.decorView, title)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    @Test
    fun theMessageCentreListsOpensAMessageAndFollowsItsLink() {
        StandIn().use { standIn ->
            signIn(standIn)
            val app = RuntimeEnvironment.getApplication() as AppCustomization
            val server = standIn.roadmapService(app.bridgeBusListener.userRepository.getFromMemory().roadmapAccessToken)
            // associate keeps the server's order of titles as the keys of a linked map, so
            // keys.take returns the first titles as sent; a repeated title keeps only its last
            // read flag.
            fun onServer() = server.getMessages(null).blockingGet().messages!!.associate { it.messageTitle to it.read }

            val list = open(Intent(app, MessagesActivity::class.java)) as MessagesActivity // the bottom bar's "Messages"
            val titles = waitFor { texts(list).takeIf { "Check-in is open for KL 1001" in it } } ?: error(texts(list).toString())
            waitFor { texts(list).firstOrNull { it.startsWith("Last update: today, ") } } ?: error(texts(list).toString()) // the refresh's time
            // newest first, as the server sends them (the rows that fit on the screen)
            val listed = titles.filter { it in onServer().keys }
            // Listed titles that exist on the server are compared against at least the first two
            // server titles. If only one row were visible, take(2) would still expect two, so at
            // least two must be on screen.
            assertEquals(onServer().keys.take(listed.size.coerceAtLeast(2)), listed)

            Finger.tap(row(list, "Before you go to France"))
            val detail = open() as MessageDetailActivity
            val shown = waitFor { texts(detail).takeIf { "Before you go to France" in it } } ?: error(texts(detail).toString())
            // Filtering down to the three expected texts keeps their on-screen order, so the
            // assertion checks their order as well as their presence.
            assertEquals(listOf("Security Assistance", "Before you go to France", "Read the country advice for your trip to Paris."),
                shown.filter { it in setOf("Security Assistance", "Before you go to France", "Read the country advice for your trip to Paris.") })
            Finger.tap(viewWithText(detail.window.decorView, "Country advice")!!) // the message's link
            open() // DeepLinkHandler
            // The screen after the handler is the one the link leads to; its countrycode extra
            // must be FR.
            val advice = open()
            assertEquals(GarveNexDeepLinkActivity::class.java, advice.javaClass)
            assertEquals("FR", advice.intent.getStringExtra("countrycode"))
        }
    }
}
