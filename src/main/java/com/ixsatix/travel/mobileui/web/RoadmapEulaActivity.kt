/*
 * Shows the bundled EULA HTML in a zoomable WebView, with the company name put in place of its
 * placeholder. The activity uses the same layout and transitions as the privacy policy screen.
 */
package com.ixsatix.travel.mobileui.web

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ixsatix.mcdonalds.travel.R
import app.base.ToolbarActivity
import app.util.readAssetText

class RoadmapEulaActivity : ToolbarActivity() {

    /**
     * Exit animation paired with the entry animation chosen in onCreate.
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

        findViewById<TextView>(R.id.toolbarTitleView).text = getString(R.string.RoadmapEULA)
        applyToolbarColorRes(findViewById<Toolbar>(R.id.toolbar), R.color.LicenseColor)
        val title = getString(R.string.companyName)

        // Only the [Corporate] placeholder is replaced here; any other bracketed text in the asset
        // is shown as written.
        val myhtml = resources.assets.readAssetText("rm_eula.html")
                .replace("[Corporate]",title)

        findViewById<WebView>(R.id.webView).apply {
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            settings.displayZoomControls = false
            // JavaScript stays at its default off state, so the page is treated as static content.
            loadData(myhtml, "text/html; charset=UTF-8", null)
        }
    }

    /**
     * The toolbar up arrow is routed through the back-press handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
