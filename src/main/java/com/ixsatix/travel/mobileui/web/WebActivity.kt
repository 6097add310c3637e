/*
 * Provides an in-app browser whose URL and label arrive as Intent extras, usually through
 * WebActivityLauncher.launch. onCreate sets up the toolbar and WebView and then hands the URL to
 * the injected UrlContract presenter. That presenter is started in onStart and stopped in onStop.
 * The view callbacks (showUrl, showHost, setSecure, showProgress) decide what to render and how.
 * The back key walks back through WebView history first and closes the screen only when no history
 * is left.
 */
package com.ixsatix.travel.mobileui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ixsatix.mcdonalds.travel.R
import app.base.BaseToolbarActivity
import app.presenter.BasePresenter
import app.zenlerix.ViewClickListener
import app.web.links.CloseAction
import app.web.links.WebRefreshAction
import app.web.links.WebViewNavigationClient
import language.picker.UrlContract
import language.picker.UrlView
import pagetransform.IntentLauncher
import javax.inject.Inject

class WebActivity : BaseToolbarActivity(), UrlView {

    /**
     * Cached in onCreate so setRightViewEnabled can change it; until then it is null and the
     * enable and disable calls do nothing.
     */
    private var rightView: View? = null

    companion object WebActivityLauncher {
        /**
         * A null label is allowed; onCreate then shows an empty title.
         */
        fun launch(ctx: Context, url: String, label: String?) {
            val intent = Intent(ctx, WebActivity::class.java).apply {
                putExtra("label", label)
                putExtra("url", url)
            }
            IntentLauncher.start(ctx, intent)
        }
    }

    @Inject
    lateinit var webPresenter: UrlContract

    override fun setPresenter(presenter: UrlContract) {
        webPresenter = presenter
    }

    override fun showUrl(url: String) {
        when {
            // local PDF files are shown with the bundled pdf.js viewer
            url.startsWith("file://") && url.endsWith(".pdf") -> {
                // The file URL is appended to the viewer's file parameter without encoding.
                findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/pdfjs-min/web/viewer.html?file=${url}#zoom=page-width")
            }
            url.contains("sharepoint") -> {

                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // URLs containing this literal are handed to an external app in the same way.
            url.contains("11BCPA000256") -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            url.endsWith(".pdf") -> {
                // The remote URL is encoded so its own query and fragment stay inside the viewer's
                // url parameter.
                findViewById<WebView>(R.id.webView).loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(url)}")
            }

            else -> findViewById<WebView>(R.id.webView).loadUrl(url) // Display other formats
        }
    }

    /**
     * Reloads whatever page the WebView currently holds.
     */
    override fun showProgress() {
        findViewById<WebView>(R.id.webView).apply {
            reload()
        }
    }

    /**
     * Each history button is enabled only when the WebView can move in that direction; a disabled
     * button is dimmed to 30% opacity.
     */
    fun updateNavButtons() {
        findViewById<ImageView>(R.id.webForwardButton).apply {
            isEnabled = this@WebActivity.findViewById<WebView>(R.id.webView).canGoForward()
            alpha = if (isEnabled) 1f else .3f
        }
        findViewById<ImageView>(R.id.webBackButton).apply {
            isEnabled = this@WebActivity.findViewById<WebView>(R.id.webView).canGoBack()
            alpha = if (isEnabled) 1f else .3f
        }
    }

    /**
     * Uses the same full or 30% opacity convention as the history buttons.
     */
    fun setRightViewEnabled(enabled: Boolean) {
        rightView?.isEnabled = enabled
        rightView?.alpha = when (enabled) {
            true -> 1f
            false -> .3f
        }
    }

    override fun close() {
        // Result code 1 is reported to the caller before the screen closes.
        setResult(1)
        finish()
    }

    fun setLoadingVisible(visible: Boolean) {
        findViewById<ProgressBar>(R.id.loadingBar).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setSecure(secure: Boolean) {
        findViewById<ImageView>(R.id.lockImageView).visibility = if (secure) View.VISIBLE else View.GONE
    }

    override fun getScreenName() = "External Link"

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weblink)
        // A missing url extra becomes an empty string and is still passed to the presenter.
        val url = intent.getStringExtra("url")?:""
        val label = intent.getStringExtra("label")
        overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
        setSupportActionBar(findViewById(R.id.toolbar))

        setTitleText(label ?: "")
        setupLeftButton(findViewById(R.id.toolbar), R.drawable.rm_icon_arrowback, R.string.Back, CloseAction(this))
        setupRightButton(findViewById(R.id.toolbar), R.drawable.rm_icon_refresh, R.string.Refresh, WebRefreshAction(this))
        applyToolbarColorRes(findViewById<Toolbar>(R.id.toolbar), R.color.WebsiteColor)
        rightView = findViewById<ImageView>(R.id.rightView)

        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            settings.displayZoomControls = false

            settings.domStorageEnabled = true

            // Third-party cookies are accepted for this WebView only.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

            webViewClient = WebViewNavigationClient(this@WebActivity)
        }
        // Runs before any page loads, so both history buttons start disabled and dimmed.
        updateNavButtons()

        // Called only after the WebView settings and client are in place, so the first load uses
        // them.
        webPresenter.loadUrl(url)

        // The punch-out button is shown only when the externalLinksPunchoutEnabled boolean
        // resource is true.
        findViewById<ImageView>(R.id.punchOutButton).apply {
            visibility = if (resources.getBoolean(R.bool.externalLinksPunchoutEnabled)) View.VISIBLE else View.GONE
        }

        findViewById<ImageView>(R.id.punchOutButton).apply {
            setOnClickListener(
                ViewClickListener(
                    this@WebActivity,
                    21
                )
            )
        }

        findViewById<ImageView>(R.id.webForwardButton).setOnClickListener {
            findViewById<WebView>(R.id.webView).goForward()
        }

        findViewById<ImageView>(R.id.webBackButton).setOnClickListener {
            findViewById<WebView>(R.id.webView).goBack()
        }
    }

    /**
     * Back first steps through WebView history and refreshes the history buttons; with no history
     * left it closes via close, which also sets the result code.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (findViewById<WebView>(R.id.webView).canGoBack()) {
                findViewById<WebView>(R.id.webView).goBack()
                updateNavButtons()
            } else { close() }
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * The presenter's lifecycle follows the activity's visible lifetime.
     */
    override fun onStart() {
        super.onStart()
        webPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        webPresenter.stop()
    }

    /**
     * Shows the host string supplied by the presenter in the toolbar.
     */
    override fun showHost(host: String) {
        findViewById<TextView>(R.id.hostTextView).text = host
    }
}
