package com.ixsatix.travel.menu

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.discover.open
import com.ixsatix.travel.discover.texts
import com.ixsatix.travel.discover.viewWithText
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.mobileui.menu.MenuActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.nextStarted
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Contacts (menu): the office picked from the list shows its suppliers and the travel desk's card with its call and mail actions. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    @Test
    fun theNetherlandsOfficeShowsItsContactCards() {
        StandIn().use { standIn ->
            signIn(standIn)
            val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().windowFocusChanged(true).get()
            while (nextStarted() != null) Unit
            Finger.tap(viewWithText(menu.window.decorView, "Contacts")!!)
            val contacts = open()
            val root = contacts.window.decorView
            waitFor { viewWithText(root, "United Kingdom") }!!
            root.findViewById<EditText>(R.id.searchTextView).setText("Nether")
            Finger.tap(waitFor { viewWithText(root, "Netherlands")?.takeIf { viewWithText(root, "United Kingdom") == null } }!!)
            assertNotNull(texts(root).toString(), waitFor { texts(root).takeIf { "How do I change my flight?" in it } })
            Finger.tap(viewWithText(root, "Ixsatix Travel Desk")!!)
            val card = contacts.findViewById<View>(R.id.contactCardView)
            waitFor(40) { card.takeIf { it.isShown && it.alpha == 1f } }
            assertEquals("Ixsatix Travel Desk", card.findViewById<TextView>(R.id.nameTextView).text.toString())
            assertTrue(card.findViewById<View>(R.id.callButton).isShown && card.findViewById<View>(R.id.emailButton).isShown)
        }
    }
}
