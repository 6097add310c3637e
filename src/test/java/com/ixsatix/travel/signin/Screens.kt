package com.ixsatix.travel.signin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.AppCustomization
import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.mobileui.login.saml.SamlActivity
import com.ixsatix.travel.mobileui.login.saml.SamlCompletionActivity
import com.ixsatix.travel.mobileui.web.WebActivity
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor
import com.ixsatix.travel.remote.waitFor
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The next activity started by anyone (activities and the Application share one record). */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

fun nextStarted(type: Class<*>): Intent? = waitFor {
    generateSequence { nextStarted() }.firstOrNull { it.component?.className == type.name }
}

fun users() = (RuntimeEnvironment.getApplication() as AppCustomization).bridgeBusListener.userRepository

/** The view whose text is [text], as a finger finds it. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
    else -> null
}

/** Taps the text as a finger does. */
fun Activity.clickText(text: String) {
    val view = window.decorView.withText(text)!!
    Finger.scrollTo(view)
    Finger.tap(view)
}

/**
 * SAML sign-in as far as the completion screen: the app's start stores the device id, the SSO screen
 * opens the identity provider's page, the "browser" posts the work address there and follows its
 * redirect to the app link, whose entry opens the completion screen.
 */
fun samlCompletion(email: String): Activity {
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    val saml = Robolectric.buildActivity(SamlActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button drops taps in the first second after boot
    Finger.tap(saml.findViewById(R.id.loginButton))
    val page = nextStarted(WebActivity::class.java)!!
    val url = page.getStringExtra("url")!!.toHttpUrl()
    val form = FormBody.Builder().add("merchantId", url.queryParameter("merchantId")!!).add("email", email).build()
    val browser = OkHttpClient.Builder().addInterceptor(BaseUrlOverrideInterceptor()).followRedirects(false).build()
    val link = browser.newCall(Request.Builder().url(url.newBuilder().query(null).build()).post(form).build())
        .execute().use { it.header("Location")!! }
    // the app link's entry as the deep-link registry calls it (DeepLinkHandler's dispatch is the router's part)
    val uri = Uri.parse(link)
    val extras = Bundle().apply { uri.queryParameterNames.forEach { putString(it, uri.getQueryParameter(it)) } }
    val completion = SamlCompletionActivity.DeepLinkIntent.deepLinkedInstance(RuntimeEnvironment.getApplication(), extras)
    return Robolectric.buildActivity(SamlCompletionActivity::class.java, completion).setup().get()
}
