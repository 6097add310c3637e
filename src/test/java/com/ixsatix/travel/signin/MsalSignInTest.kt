package com.ixsatix.travel.signin

import android.content.Intent
import android.net.Uri
import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.driver.Phone
import com.ixsatix.travel.mobileui.introduction.IntroductionActivity
import com.ixsatix.travel.mobileui.login.msal.MsalActivity
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor
import com.ixsatix.travel.remote.waitFor
import com.microsoft.identity.client.BrowserTabActivity
import com.microsoft.identity.common.internal.providers.oauth2.AuthorizationActivity
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+mcc004") // the MSAL route switched on (res/values-mcc004, res/raw-mcc004)
class MsalSignInTest {

    /**
     * The introduction's last card opens the MSAL screen; the SDK opens its sign-in page in the phone's
     * browser, where the traveller signs in with her work address; the page's redirect comes back to the
     * app, the SDK redeems the code, the app exchanges the access token for the backend's; the timeline
     * opens.
     */
    @Test
    fun msalSignInReachesTheTimeline() {
        StandIn().use { standIn ->
            signInWithMsal("anna.jansen@example.com")
            val token = waitFor { users().getFromMemory().roadmapAccessToken }!!
            assertEquals("6d3f4c1e-2a7b-4e0f-9a61-1c2d3e4f5a01", standIn.roadmapService(token).getTravellerId().blockingGet())
        }
    }
}

private val browser = OkHttpClient.Builder().addInterceptor(BaseUrlOverrideInterceptor()).followRedirects(false).build()

/** The MSAL route (qualifier mcc004) from the app's start to the timeline, through the MSAL screen and the browser's sign-in page. */
fun signInWithMsal(email: String) {
    Phone.setUp() // WorkManager runs the app's work; the SDK's https connections reach the stand-in
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    val intro = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
    waitFor { intro.window.decorView.withText("Let's get started") }
    intro.clickText("Let's get started")
    Robolectric.buildActivity(MsalActivity::class.java, nextStarted(MsalActivity::class.java)).setup()
    val authorization = Robolectric.buildActivity(AuthorizationActivity::class.java, nextStarted(AuthorizationActivity::class.java)).setup()
    val page = waitFor { nextStarted()?.takeIf { it.`package` == Phone.BROWSER.packageName } }!!
    authorization.pause().stop() // the browser covers the app
    val redirect = signInOnThePage(page.data.toString(), email)
    assertTrue(redirect, redirect.startsWith("msauth://com.ixsatix.mcdonalds.travel/signin?code="))
    // the phone hands the redirect to the activity whose filter takes it; it returns to the SDK's screen
    Robolectric.buildActivity(BrowserTabActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).setup()
    authorization.newIntent(nextStarted(AuthorizationActivity::class.java)).restart().start().resume()
    assertNotNull(nextStarted(TimelineActivity::class.java))
}

/** The browser's part: loads the sign-in page, posts the address with the page's fields, returns the redirect. */
private fun signInOnThePage(url: String, email: String): String {
    val html = browser.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
    val form = FormBody.Builder()
    Regex("<input type='hidden' name='([^']*)' value='([^']*)'>").findAll(html).forEach {
        form.add(it.groupValues[1], it.groupValues[2].replace("&#39;", "'").replace("&lt;", "<").replace("&amp;", "&"))
    }
    form.add("login", email)
    return browser.newCall(Request.Builder().url(url.toHttpUrl()).post(form.build()).build()).execute().use { it.header("Location")!! }
}
