/*
 * Shows the bundled privacy policy HTML in a WebView, with slide and zoom transitions on entry and
 * exit. Before the page is shown, the company name and privacy email strings are substituted for
 * their placeholders.
 */
package com.ixsatix.travel.mobileui.web

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ixsatix.mcdonalds.travel.R
import app.base.ToolbarActivity
import app.util.readAssetText

class PrivacyPolicyActivity : ToolbarActivity() {

    /**
     * Plays the exit animation that mirrors the entry animation set in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_web)
        overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        findViewById<TextView>(R.id.toolbarTitleView).text = getString(R.string.PrivacyPolicy)
        applyToolbarColorRes(findViewById<Toolbar>(R.id.toolbar), R.color.LicenseColor)
        val title = getString(R.string.companyName)
        val mail = getString(R.string.privacyPolicyEmail)

        // replace swaps every occurrence of each literal placeholder; if a placeholder is absent,
        // the text passes through unchanged.
        val myhtml = resources.assets.readAssetText("privacy_policy.html")
        .replace("[Corporate]", title)
        .replace("[company privacy mail address]", mail)

        findViewById<WebView>(R.id.webView).apply {
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            settings.displayZoomControls = false
            // JavaScript is left at its default off state, so the policy is rendered as static
            // markup.
            loadData(myhtml, "text/html; charset=UTF-8", null)
        }
    }

    /**
     * The toolbar up arrow behaves like the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
