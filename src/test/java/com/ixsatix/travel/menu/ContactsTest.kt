/*
 * Drives the Contacts screen from the menu as a signed-in user would. It taps the Contacts entry,
 * narrows the office list by typing, and picks the Netherlands office. It then opens the travel
 * desk's card and follows its call action through the number sheet and the message dialog to the
 * dialer intent. Each step waits for the view it needs through waitFor, because lists, cards and
 * dialogs appear over main-looper time rather than at once. Screens are taken one after another
 * from open(), so the order of the taps decides which activity each open() returns.
 */
package com.ixsatix.travel.menu

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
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

/**
 * Contacts (menu): the office picked from the list shows its suppliers and the travel desk's card with its call and mail
 * actions; its call action asks which number, shows it, and its Call opens the dialer with it.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    @Test
    fun theNetherlandsOfficeShowsItsContactCardsAndTheTravelDesksCallOpensTheDialer() {
        StandIn().use { standIn ->
            signIn(standIn)
            val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().windowFocusChanged(true).get()
            // Empties nextStarted() until it gives null, so the next open() returns the screen
            // started by the Contacts tap and not one launched while the menu was set up.
            while (nextStarted() != null) Unit
            Finger.tap(viewWithText(menu.window.decorView, "Contacts")!!)
            val contacts = open() as FragmentActivity
            val root = contacts.window.decorView
            // Waits for an office that the filter will hide, so the full list has loaded before
            // the search text is set.
            waitFor { viewWithText(root, "United Kingdom") }!!
            root.findViewById<EditText>(R.id.searchTextView).setText("Nether")
            // The row is taken only once United Kingdom is gone, so the tap lands on the filtered
            // list and not on the list as it was before the filter applied.
            Finger.tap(waitFor { viewWithText(root, "Netherlands")?.takeIf { viewWithText(root, "United Kingdom") == null } }!!)
            assertNotNull(texts(root).toString(), waitFor { texts(root).takeIf { "How do I change my flight?" in it } })
            Finger.tap(viewWithText(root, "Ixsatix Travel Desk")!!)
            val card = contacts.findViewById<View>(R.id.contactCardView)
            // Waits, with the argument 40, until the card is shown and its alpha has reached 1, so
            // the buttons are checked and tapped only after the card's appearance has finished.
            waitFor(40) { card.takeIf { it.isShown && it.alpha == 1f } }
            assertEquals("Ixsatix Travel Desk", card.findViewById<TextView>(R.id.nameTextView).text.toString())
            assertTrue(card.findViewById<View>(R.id.callButton).isShown && card.findViewById<View>(R.id.emailButton).isShown)
            Finger.tap(card.findViewById(R.id.callButton))
            val sheet = open() // the action sheet: which number
            Finger.tap(waitFor { viewWithText(sheet.window.decorView, "Office hours number") }!!)
            // The chosen number is shown in a DialogFragment tagged messageDialog, so its own
            // dialog window is searched rather than the activity's decor view.
            val dialog = waitFor { contacts.supportFragmentManager.findFragmentByTag("messageDialog") as? DialogFragment }!!
            val window = waitFor { dialog.dialog?.window?.decorView?.takeIf { viewWithText(it, "+31 20 555 0101") != null } }!!
            Finger.tap(viewWithText(window, "Call")!!)
            // Skips started intents until one has ACTION_DIAL; its data must be the tel: URI of
            // the number the dialog showed.
            val dial = waitFor { nextStarted()?.takeIf { it.action == Intent.ACTION_DIAL } }!!
            assertEquals("tel:+31 20 555 0101", dial.dataString)
        }
    }
}
