/*
 * Loads the URL from the "url" extra in a JavaScript-enabled WebView, under a toolbar titled with
 * the app name plus " chat". SocialWebViewClient keeps followed links inside the same view.
 */
package com.ixsatix.travel.mobileui.web

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ixsatix.mcdonalds.travel.R
import app.base.ToolbarActivity

class SocialWebActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_web)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        findViewById<TextView>(R.id.toolbarTitleView).text = getString(R.string.inAppName) + " chat"
        applyToolbarColorRes(findViewById<Toolbar>(R.id.toolbar), R.color.TimelineColor)
        // A missing extra becomes an empty string instead of null.
        val url = intent.getStringExtra("url")?:""
        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            settings.displayZoomControls = false

            // DOM storage is turned on so pages that rely on localStorage can run.
            settings.domStorageEnabled = true

            // Without this client, clicked links would be handed to an external browser instead of
            // staying in this WebView.
            webViewClient = SocialWebViewClient()
            loadUrl(url)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
