package com.ixsatix.travel.mobileui.login.auth0

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.webkit.URLUtil
import auth0callbacks.Auth0CredentialsCallback
import auth0callbacks.DelayedIntentRunnable
import app.base.BaseToolbarActivity
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.BrowserPicker
import com.auth0.android.provider.CustomTabsOptions
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import app.dialog.ErrorDialogHelper
import app.dialog.LoadingIndicator
import k.j_2
import k.k_2
import k.p_2
import kotlinx.android.synthetic.main.activity_saml.*
import app.navigation2.NavigationActionBus
import app.navigation2.NavigationAction
import app.signup.SignupActions
import app.signup.SignupView
import views.onClick
import java.util.Locale
import javax.inject.Inject

/**
 * Login screen that builds a PKCE authorize URL by hand and opens it through
 * AuthenticationActivity. Results are handed to Auth0CredentialsCallback.
 */
class Auth0LoginActivity : BaseToolbarActivity(), SignupView {

    @Inject lateinit var presenter: SignupActions
    @Inject lateinit var errorDialog: ErrorDialogHelper
    @Inject lateinit var loadingDialog: LoadingIndicator
    @Inject lateinit var preferencesHelper: PreferencesHelper

    lateinit var account: g.a_2
    /**
     * Built lazily on first read, so account must be assigned in onCreate before authFlow is read,
     * or the lateinit read throws.
     */
    val authFlow: i.g_2 by lazy { i.g_2(this, h.b_2(account), i.h_2(this)) }

    override fun showProgress() {
        loadingDialog.show(this)
    }

    override fun hideProgress() {
        NavigationActionBus.emit(NavigationAction.RunStartupTasks)
        val intent = Intent(this, TimelineActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Opens the timeline after a 500 ms delay. CLEAR_TOP drops any activities above an
        // existing timeline.
        Handler().postDelayed(DelayedIntentRunnable(this, intent, 0), 500)
    }

    fun showAuthError() {
        errorDialog.showErrorMessage(this, getString(R.string.SSOErrorSingleSignOnFailed), Auth0NoOpErrorCallback())
    }

    override fun navigateToHome() {
        loadingDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saml)
        // Only the literal "{company}" placeholder is replaced, with the companyName string.
        descriptionTextView.text = getString(R.string.SAMLSPDescriptionText).replace("{company}", getString(R.string.companyName))

        val clientId: String = getString(R.string.auth0ClientId)
        val domain: String = getString(R.string.auth0Domain)
        account = g.a_2(clientId, domain)

        loginButton.onClick {
            // Opens the authorize page (PKCE flow) in a browser tab
            val account = account
            var redirectUri: String? = null
            val parameters: MutableMap<String, String> = LinkedHashMap()
            val headers: MutableMap<String, String> = LinkedHashMap()
            val options = CustomTabsOptions(false, 0, BrowserPicker(null, null), null)
            // With the literal "auth0", the lowercase check below always passes.
            val scheme = "auth0".toLowerCase(Locale.ROOT)
            if ("auth0" != scheme) {
                Log.w(
                    p_2.b,
                    "Please provide the scheme in lowercase and make sure it's the same configured in the intent filter. Android expects the scheme to be lowercase."
                )
            }
            parameters["scope"] = "openid profile offline_access email"
            val callback = Auth0CredentialsCallback(this)
            // Cleared before the browser check, so on the error path p_2.c stays null. It is set
            // to the new manager only when a tab will be opened.
            p_2.c = null
            // A null result means the authorize page is never opened. The callback receives an
            // error with code a0.browser_not_available instead.
            if (options.a(packageManager) == null) {
                val error = h.c("An error occurred when trying to authenticate with the server.", null as g.b_2?)
                error.d = "a0.browser_not_available"
                error.e = "No compatible Browser application is installed."
                callback.a(error)
            } else {
                val manager = j_2(account, callback, parameters, options)
                manager.d.putAll(headers)
                manager.g = null
                manager.h = null
                manager.i = if (TextUtils.isEmpty(null)) manager.f.a.b() else null
                p_2.c = manager
                val packageName = applicationContext.packageName
                val domainUrl = account.b()
                if (!URLUtil.isValidUrl(domainUrl)) {
                    Log.e("c", "The Domain is invalid and the Callback URI will not be set. You used: $domainUrl")
                } else {
                    val callbackUri = Uri.parse(domainUrl).buildUpon().scheme("auth0").appendPath("android")
                        .appendPath(packageName).appendPath("callback").build()
                    Log.v("c", "The Callback URI is: $callbackUri")
                    redirectUri = callbackUri.toString()
                }
                val redirect = redirectUri!!
                val managerParameters = manager.c_3
                // A missing scope falls back to "openid profile email".
                managerParameters["scope"] =
                    if (managerParameters.containsKey("scope")) bn.a_2.J(managerParameters.getValue("scope"))
                    else "openid profile email"
                // g was set to null above, so a new PKCE object is always created here from the
                // redirect URI and headers.
                if (manager.g == null) {
                    manager.g = k_2(manager.f, redirect, manager.d)
                }
                val pkce = manager.g!!
                val codeChallenge: String = pkce.d
                managerParameters["code_challenge"] = codeChallenge
                // S256 tells the server how the challenge was derived from the verifier. It must
                // match the verifier sent when the code is exchanged.
                managerParameters["code_challenge_method"] = "S256"
                Log.v("j", "Using PKCE authentication flow")
                managerParameters["auth0Client"] = manager.a.c_3.b
                managerParameters["client_id"] = manager.a.a
                managerParameters["redirect_uri"] = redirect
                // state and nonce are written after the other parameters, from any existing
                // values.
                val state = j_2.d(managerParameters["state"])
                val nonce = j_2.d(managerParameters["nonce"])
                managerParameters["state"] = state
                managerParameters["nonce"] = nonce
                val authorizeBaseUrl = manager.a.b!!
                val builder = Uri.parse(
                    authorizeBaseUrl.newBuilder().addEncodedPathSegment("authorize").build().toString()
                ).buildUpon()
                // Every manager parameter becomes a query parameter in map iteration order.
                // appendQueryParameter encodes each key and value.
                for ((key, value) in manager.c_3) {
                    builder.appendQueryParameter(key, value)
                }
                val uri = builder.build()
                Log.d("j", "Using the following Authorize URI: $uri")
                val intent = Intent(this, AuthenticationActivity::class.java)
                // These extra names must stay exactly as written for AuthenticationActivity to
                // find the URI and tab options.
                intent.putExtra("com.auth0.android.EXTRA_AUTHORIZE_URI", uri)
                intent.putExtra("com.auth0.android.EXTRA_CT_OPTIONS", manager.e)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }
    }

    override fun getScreenName(): String = "SingleSignOn"
}
