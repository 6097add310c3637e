/*
 * Runs an MSAL single-account sign-in. Constructing the activity clears WebView cookies. onCreate
 * then shows the loading dialog and asks MSAL to build the client from R.raw.msal_config.
 * startSignIn starts the interactive sign-in only when a network is connected and the client field
 * is set; no code in this class assigns that field or account. The RegistrationView overrides
 * handle the outcome: showContent emits the startup-task action and opens the timeline after a
 * delay, showError and showSignInFailure show the SSO failure dialog, and hideLoading dismisses
 * the loading dialog.
 */
package com.ixsatix.travel.mobileui.login.msal

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.webkit.CookieManager
import androidx.fragment.app.DialogFragment
import auth0callbacks.DelayedIntentRunnable
import app.base.BaseToolbarActivity
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.SignInParameters
import com.urbanairship.UAirship
import app.device.RegistrationPresenter
import app.device.RegistrationView
import app.dialog.ErrorDialogHelper
import app.dialog.LoadingIndicator
import app.auth.msal.ActionRunnable
import app.auth.msal.ClearCookiesCallback
import app.auth.msal.ClearSessionCookiesCallback
import app.auth.msal.MsalAuthCallback
import app.auth.msal.RecreateRunnable
import app.auth.msal.SingleAccountCreatedListener
import app.navigation2.NavigationActionBus
import app.navigation2.NavigationAction
import app.tracking2.ResultListener
import javax.inject.Inject

class MsalActivity : BaseToolbarActivity(), RegistrationView {

    /**
     * Renaming the setter avoids a JVM signature clash with the setPresenter override.
     */
    @set:JvmName("assignPresenter")
    @Inject lateinit var presenter: RegistrationPresenter
    @Inject lateinit var loginRepository: ResultListener
    @Inject lateinit var errorDialog: ErrorDialogHelper
    @Inject lateinit var loadingDialog: LoadingIndicator
    @Inject lateinit var preferencesHelper: PreferencesHelper

    var account: IAccount? = null
    /**
     * While this is null, the safe call in startSignIn skips sign-in without any error.
     */
    var publicClientApplication: ISingleAccountPublicClientApplication? = null

    /**
     * Runs at construction, before onCreate, so each new instance starts without the earlier
     * WebView cookies; both removals finish asynchronously and report to their callbacks.
     */
    init {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(ClearCookiesCallback.INSTANCE)
        cookieManager.removeSessionCookies(ClearSessionCookiesCallback.INSTANCE)
    }

    override fun setPresenter(presenter: RegistrationPresenter) {
        this.presenter = presenter
    }

    override fun close() {
        finish()
    }

    override fun showLoading() {
        loadingDialog.show(this)
    }

    override fun hideLoading() {
        // dismissAllowingStateLoss does not throw once state has been saved; clearing the
        // reference turns a repeated call into a no-op.
        val dialog: DialogFragment? = loadingDialog.dialog
        dialog?.dismissAllowingStateLoss()
        loadingDialog.dialog = null
    }

    override fun showContent() {
        NavigationActionBus.emit(NavigationAction.RunStartupTasks)
        val intent = Intent(this, TimelineActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The startup-task action is emitted first, then the timeline opens 500 ms later with the
        // same clear-top flag as the Auth0 screen.
        Handler().postDelayed(DelayedIntentRunnable(this, intent, 1), 500)
    }

    override fun showSuccess() {
        val deviceID = preferencesHelper.getDeviceID()
        UAirship.j().m.a(deviceID)
    }

    override fun showError() {
        errorDialog.showErrorMessage(this, getString(R.string.SSOErrorSingleSignOnFailed), MsalNoOpErrorCallback())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loading dialog is shown before the client exists and stays up until hideLoading
        // dismisses it.
        loadingDialog.show(this)
        // Creation is asynchronous, and its result goes to SingleAccountCreatedListener rather
        // than back to this call.
        PublicClientApplication.createSingleAccountPublicClientApplication(applicationContext, R.raw.msal_config, SingleAccountCreatedListener(this))
    }

    override fun getScreenName(): String = "SingleSignOn"

    companion object {
        const val defaultValue = 0

        @JvmStatic
        fun startSignIn(activity: MsalActivity) {
            val conn = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = conn.activeNetworkInfo
            // With no active network, networkInfo is null, null == true is false, and the offline
            // branch runs.
            if (networkInfo?.isConnected == true) {
                // ".default" is appended directly to the audience string, so any needed separator
                // must already end that resource value.
                activity.publicClientApplication?.signIn(SignInParameters.builder()
                    .withActivity(activity)
                    .withScope(activity.getString(R.string.authenticationMSALAudience) + ".default")
                    .withCallback(MsalAuthCallback(activity))
                    .build())
            } else {
                // The loading dialog is dismissed before the retry message appears, and
                // RecreateRunnable bound to this activity is the message's listener.
                activity.hideLoading()
                activity.errorDialog.showErrorMessage(activity, activity.getString(R.string.PleaseCheckYourInternetOrRetry), RecreateRunnable(activity))
            }
        }

        @JvmStatic
        fun showSignInFailure(activity: MsalActivity, showLoginFlow: () -> Unit) {
            // The caller's lambda is wrapped in ActionRunnable and passed to the dialog as its
            // listener.
            activity.errorDialog.showErrorMessage(activity, activity.getString(R.string.SSOErrorSingleSignOnFailed), ActionRunnable(showLoginFlow))
        }
    }

}
