/*
 * Keeps all link navigation inside the WebView itself. Both the older URL-string override and the
 * newer request-based override load the target in the same view and return true to claim the
 * navigation.
 */
package com.ixsatix.travel.mobileui.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class SocialWebViewClient : WebViewClient() {
    /**
     * The string variant is deprecated but is still the one called on older Android versions, so
     * both overrides are kept.
     */
    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        view?.loadUrl(request?.url.toString())
        return true
    }
}
