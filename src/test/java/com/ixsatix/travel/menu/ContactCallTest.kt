package com.ixsatix.travel.menu

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.discover.open
import com.ixsatix.travel.discover.viewWithText
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.mobileui.menu.MenuActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.nextStarted
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Contacts (menu): the travel desk's call action asks which number, shows it, and its Call opens the dialer with it. */
@RunWith(RobolectricTestRunner::class)
class ContactCallTest {

    @Test
    fun theTravelDesksCallOpensTheDialerWithTheChosenNumber() {
        StandIn().use { standIn ->
            signIn(standIn)
            val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().windowFocusChanged(true).get()
            while (nextStarted() != null) Unit
            Finger.tap(viewWithText(menu.window.decorView, "Contacts")!!)
            val contacts = open() as FragmentActivity
            val root = contacts.window.decorView
            waitFor { viewWithText(root, "United Kingdom") }!!
            root.findViewById<EditText>(R.id.searchTextView).setText("Nether")
            Finger.tap(waitFor { viewWithText(root, "Netherlands")?.takeIf { viewWithText(root, "United Kingdom") == null } }!!)
            Finger.tap(waitFor { viewWithText(root, "Ixsatix Travel Desk") }!!)
            Finger.tap(waitFor(40) { contacts.findViewById<android.view.View>(R.id.callButton).takeIf { it.isShown } }!!)
            val sheet = open() // the action sheet: which number
            Finger.tap(waitFor { viewWithText(sheet.window.decorView, "Office hours number") }!!)
            val dialog = waitFor { contacts.supportFragmentManager.findFragmentByTag("messageDialog") as? DialogFragment }!!
            val window = waitFor { dialog.dialog?.window?.decorView?.takeIf { viewWithText(it, "+31 20 555 0101") != null } }!!
            Finger.tap(viewWithText(window, "Call")!!)
            val dial = waitFor { nextStarted()?.takeIf { it.action == Intent.ACTION_DIAL } }!!
            assertEquals("tel:+31 20 555 0101", dial.dataString)
        }
    }
}
