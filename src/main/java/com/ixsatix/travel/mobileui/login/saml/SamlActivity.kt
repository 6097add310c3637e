/*
 * Shows the SAML sign-in screen. Tapping the login button opens the configured login URL in a
 * Custom Tabs browser if one is installed, or in the in-app WebActivity otherwise. The description
 * text gets the company name in place of its {company} placeholder, and a hidden view counts taps
 * into tapCount.
 */
package com.ixsatix.travel.mobileui.login.saml

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import app.base.BaseToolbarActivity
import app.clicklisteners.HiddenViewClickListener
import app.logging.Logger2
import customtabs.findCustomTabsPackage
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.web.WebActivity
import kotlinx.android.synthetic.main.activity_saml.*
import pagetransform.IntentLauncher
import pagetransform.setSafeClickListener as onClick

class SamlActivity : BaseToolbarActivity() {

    var tapCount: Int = 0

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saml)

        descriptionTextView.text =
                getString(R.string.SAMLSPDescriptionText).replace("{company}", getString(R.string.companyName))

        loginButton.onClick {
            val url = getString(R.string.authenticationSamlLoginUrl)
            // Built on every tap with the close icon and the enter and exit animations, but used
            // only when a Custom Tabs package is found.
            val customTabsIntent = CustomTabsIntent.Builder()
                .setCloseButtonIcon(BitmapFactory.decodeResource(this@SamlActivity.resources, R.drawable.rm_icon_arrowback_24dp))
                .setStartAnimations(this@SamlActivity, R.anim.slide_in_right, R.anim.zoom_out)
                .setExitAnimations(this@SamlActivity, R.anim.zoom_in, R.anim.slide_out_right)
                .build()

            val uri: Uri = Uri.parse(url)
            // Only an empty URL string fails this check; in that case the tap just logs and opens
            // nothing.
            val isValidUri: Boolean = uri.toString().isNotEmpty()

            if (!isValidUri) {
                Logger2.debug("openCustomTab() called with: uri = [$uri]")
            } else {
                val customTabsPkg = this@SamlActivity.findCustomTabsPackage()
                if (customTabsPkg == null) {
                    // No Custom Tabs browser available: fall back to the in-app web view
                    val webIntent = Intent(this@SamlActivity, WebActivity::class.java).apply {
                        // The label extra is explicitly null, so WebActivity receives only the
                        // URL.
                        putExtra("label", null as String?)
                        putExtra("url", url)
                    }

                    IntentLauncher.launch(this@SamlActivity, webIntent)
                } else {
                    // Pins the intent to the package found above so the tab opens in that browser
                    // rather than any other handler.
                    customTabsIntent.intent.setPackage(customTabsPkg)
                    customTabsIntent.launchUrl(this@SamlActivity, uri)
                }
            }
        }

        // Hidden view counting taps; tapCount is reset in onResume
        fiveTapHiddenView.setOnClickListener(HiddenViewClickListener(this, 15))
    }

    override fun onResume() {
        super.onResume()
        tapCount = 0
    }

    override fun getScreenName(): String = "SingleSignOn"
}
