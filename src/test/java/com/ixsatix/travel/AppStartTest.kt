/*
 * Starts the splash screen inside StandIn, with no user signed in. It checks that the splash
 * starts IntroductionActivity and finishes itself, and that the introduction shows the Welcome
 * title. The main looper is idled after each setup so that posted work runs before anything is
 * checked.
 */
package com.ixsatix.travel

import android.os.Looper
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.introduction.IntroductionActivity
import com.ixsatix.travel.remote.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun signedOutUserGoesFromTheSplashScreenToTheIntroduction() {
        StandIn().use {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            // The introduction below is built from this exact intent, the one the splash asked
            // for, rather than being started anew.
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(IntroductionActivity::class.java.name, next.component?.className)
            assertTrue(splash.isFinishing)

            val intro = Robolectric.buildActivity(IntroductionActivity::class.java, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Welcome", intro.findViewById<TextView>(R.id.titleTextView).text.toString())
        }
    }
}
