package app.web.links

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.MailTo
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.logging.Logger2
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.web.WebActivity
import pagetransform.IntentLauncher
import java.net.MalformedURLException
import java.net.URL

class WebViewNavigationClient(val activity: WebActivity) : WebViewClient() {

    /**
     * Returns true when the URL was handled here. A null URL or any other scheme returns false, so
     * the WebView loads it normally.
     */
    fun handleUrl(url: String?): Boolean {
        when {
            url?.startsWith("mailto:") == true -> {
                val parsedMailto = MailTo.parse(url)
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(parsedMailto.to))
                intent.putExtra(Intent.EXTRA_TEXT, parsedMailto.body)
                intent.putExtra(Intent.EXTRA_SUBJECT, parsedMailto.subject)
                // CC is wrapped in an array only when present; otherwise the extra is null.
                intent.putExtra(Intent.EXTRA_CC, parsedMailto.cc?.let { arrayOf(it) })
                // Marks the content as an email message.
                intent.type = "message/rfc822"
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // A missing mail app is only logged; the page still reloads and the link still
                    // counts as handled.
                    Logger2.error(e)
                }
                activity.findViewById<WebView>(R.id.webView).reload()
                return true
            }
            url?.startsWith("intent://") == true -> {
                // A URI that fails to parse becomes null and takes the false branch below.
                val intent = try {
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                } catch (e: Exception) {
                    null
                }

                // Without a matching activity, false is returned and the WebView gets the URL
                // back.
                return if (intent != null && activity.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    // Launch only when some activity can handle the intent
                    IntentLauncher.launch(activity, intent)
                    true
                } else {
                    false
                }
            }
            else -> return false
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        activity.updateNavButtons()
        activity.setRightViewEnabled(false)
        activity.setLoadingVisible(true)

        try {
            // A URL that java.net.URL cannot parse is only logged, and then the host text and
            // secure flag keep their previous values.
            val parsedUrl = URL(url)
            activity.findViewById<TextView>(R.id.hostTextView).text = parsedUrl.host
            activity.setSecure(URLUtil.isHttpsUrl(url))
        } catch (e: MalformedURLException) {
            Logger2.error(e)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.setRightViewEnabled(true)
        activity.setLoadingVisible(false)
        activity.updateNavButtons()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) =
        handleUrl(url)

    @RequiresApi(24)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request turns into the string "null", which matches neither prefix, so handleUrl
        // returns false.
        val url = request?.url.toString()
        return handleUrl(url)
    }
}
