/*
 * Drives the onboarding screens under Robolectric. Each test builds an activity, polls its view
 * tree for a text and taps it through the shared helpers. It then reads the next started intent
 * from the application's shared record to learn where the flow went. The EULA test builds each
 * screen from the intent the previous one started and hands the detail screen's result back by
 * hand through receiveResult. The last test checks that the bundled legal pages carry the resource
 * company name.
 */
package com.ixsatix.travel.signin

import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.login.eula.EulaActivity
import com.ixsatix.travel.login.eula.EulaDetailActivity
import com.ixsatix.travel.login.standard.LoginActivity
import com.ixsatix.travel.mobileui.introduction.IntroductionActivity
import com.ixsatix.travel.mobileui.web.PrivacyPolicyActivity
import com.ixsatix.travel.mobileui.web.RoadmapEulaActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun theLastIntroductionCardLeadsToTheSignInTheSettingsPick() {
        // StandIn is used as a Closeable, so the use block closes it even when an assertion inside
        // fails.
        StandIn().use {
            val intro = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
            // The card text appears asynchronously, so waitFor polls until withText finds a
            // TextView with exactly this text, rather than tapping before the view exists.
            waitFor { intro.window.decorView.withText("Let's get started") }
            intro.clickText("Let's get started")
            assertNotNull(nextStarted(LoginActivity::class.java)) // e-mail sign-in: no SSO route is switched on
            // Starting sign-in also finishes the introduction, so Back from the sign-in screen
            // does not return to the cards.
            assertTrue(intro.isFinishing)
        }
    }

    @Test
    @Config(qualifiers = "+mcc001") // eulaEnabled switched on (res/values-mcc001)
    fun theEulaIsReadAndAcceptedBeforeSignIn() {
        StandIn().use {
            val intro = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
            waitFor { intro.window.decorView.withText("Let's get started") }
            intro.clickText("Let's get started")
            // The intent the introduction started is passed to buildActivity, so the EULA screen
            // gets the same extras the app sent.
            val eula = Robolectric.buildActivity(EulaActivity::class.java, nextStarted(EulaActivity::class.java)).setup().get()
            val next = eula.findViewById<View>(R.id.login_accept_next)
            // Next stays disabled until the terms have been accepted on the detail screen.
            assertFalse(next.isEnabled)
            Finger.tap(eula.findViewById<View>(R.id.login_accept_text))
            // Tapping the terms text starts the detail screen for a result. The recorded request
            // keeps its intent so that the result can be delivered back further down.
            val request = shadowOf(eula).nextStartedActivityForResult
            val detail = Robolectric.buildActivity(EulaDetailActivity::class.java, request.intent).setup().get()
            val page = shadowOf(detail.findViewById<WebView>(R.id.login_acceptdetail_webview)).lastLoadedUrl
            // The WebView's last URL points into the app's assets. The part after android_asset/
            // is the asset path, which is opened to check that the page really contains the word
            // licence. The URL doubles as the failure message.
            assertTrue(page, detail.assets.open(page.substringAfter("android_asset/")).reader().readText().contains("licence"))
            // Ticking the checkbox is the only action, yet the next assertion expects the detail
            // screen to be finishing.
            detail.findViewById<CheckBox>(R.id.login_acceptdetail_checkbox).isChecked = true
            assertTrue(detail.isFinishing)
            // Delivers the detail screen's result code and data to the EULA screen, as the
            // framework would on return. Next can only become enabled after this.
            shadowOf(eula).receiveResult(request.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
            assertTrue(next.isEnabled)
            Finger.tap(next)
            assertNotNull(nextStarted(LoginActivity::class.java))
        }
    }

    @Test
    fun theBundledEulaAndPrivacyPolicyNameTheCompany() {
        // Each legal screen loads its HTML through loadData, which is read back from the WebView
        // shadow. The page must contain the resource company name and no unreplaced [Corporate]
        // marker.
        for (screen in listOf(RoadmapEulaActivity::class.java, PrivacyPolicyActivity::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            val html = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadData.data
            assertTrue(html, html.contains(activity.getString(R.string.companyName)) && !html.contains("[Corporate]"))
        }
    }
}
