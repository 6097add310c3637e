/*
 * Hosts the Okta sign-in screen: onCreate styles the start button, registers a result callback on
 * the injected WebAuthClient and records that the provider screen was shown. The browser flow's
 * result comes back through onActivityResult, which hands it to the client, and the client then
 * calls the registered callback. An authorized result makes the callback request the user profile,
 * and an error shows a dialog, re-enables the button and tracks the failure. onDestroy removes the
 * callback, and onStop restores the button whenever the screen is left.
 */
package com.ixsatix.travel.mobileui.login.okta

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.isos.assistance.DetailClickListener
import app.base.BaseToolbarActivity
import app.enums.LoginMethod
import app.logging.Logger2
import app.okta.FinishOrOpenClickListener
import app.okta.OktaUserInfoCallback
import app.ui.UiEvent
import com.ixsatix.mcdonalds.travel.R
import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.ResultCallback
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.util.AuthorizationException
import kotlinx.android.synthetic.main.activity_okta_sso.*
import javax.inject.Inject

class OktaActivity : BaseToolbarActivity() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        /**
         * Shows the generic single-sign-on failure message with an OK button that only dismisses
         * the dialog.
         */
        fun showErrorDialog(activity: OktaActivity) {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(activity.getString(R.string.SSOErrorSingleSignOnFailed))
                .setPositiveButton(R.string.OK, null)
            builder.create().show()
        }

        /**
         * Makes the sign-in button usable again after a failed attempt.
         */
        fun showInitialState(activity: OktaActivity) {
            activity.start_auth.isEnabled = true
            activity.start_auth.setBackgroundColor(Color.parseColor("#007dc1"))
        }
    }

    /**
     * Must be set before onCreate, which registers the callback on it right away; reading a
     * lateinit before it is set throws.
     */
    @Inject
    lateinit var webClient: WebAuthClient

    override fun getScreenName(): String = "SSO Provider"

    /**
     * Forwards every activity result to the Okta client so it can finish the browser sign-in and
     * report through the callback registered in onCreate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webClient.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_okta_sso)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        applyToolbarColorRes(toolbar, R.color.ProfileColor)
        start_auth.setBackgroundColor(Color.parseColor("#007dc1"))
        start_auth.setOnClickListener(DetailClickListener(this, 12))
        titleView.text = getString(R.string.AccessYourApp, getString(R.string.appName))
        descriptionView.text = getString(R.string.YoureAboutToAccess, getString(R.string.appName), getString(R.string.appName))
        webClient.registerCallback(
            object : ResultCallback<AuthorizationStatus, AuthorizationException> {
                override fun onCancel() {
                    Logger2.info("Okta auth cancelled")
                }

                override fun onError(msg: String?, error: AuthorizationException?) {
                    Logger2.debug("Okta auth error: $msg $error")

                    // A missing browser gets its own dialog, whose Download button goes through
                    // FinishOrOpenClickListener; any other error falls back to the generic failure
                    // dialog.
                    if (error == AuthorizationException.GeneralErrors.NO_BROWSER_FOUND) {
                        AlertDialog.Builder(this@OktaActivity)
                            .setMessage("No compatible browser found")
                            .setPositiveButton("Download", FinishOrOpenClickListener(this@OktaActivity, 0))
                            .setNegativeButton(
                                R.string.Cancel,
                                null
                            )
                            .create()
                            .show()
                    } else {
                        OktaActivity.showErrorDialog(this@OktaActivity)
                    }
                    // Re-enables the button and restores its color after any error so the user can
                    // try again, the same reset that showInitialState performs.
                    start_auth.isEnabled = true
                    start_auth.setBackgroundColor(Color.parseColor("#007dc1"))
                    // If error is null, Kotlin's nullable toString records the reason as the text
                    // "null".
                    analyticsRepo.track(
                        UiEvent.LoginSSOEvent.LoginSSOAuthenticationFailed(
                            LoginMethod.Okta,
                            error.toString()
                        )
                    )
                }

                override fun onSuccess(status: AuthorizationStatus) {
                    // Statuses other than AUTHORIZED are ignored; only an authorized session leads
                    // to the profile request, whose result goes to OktaUserInfoCallback.
                    if (status == AuthorizationStatus.AUTHORIZED) {
                        webClient.sessionClient.getUserProfile(
                            OktaUserInfoCallback(
                                this@OktaActivity
                            )
                        )
                    }
                }
            },
            this
        )
        analyticsRepo.track(
            UiEvent.LoginSSOEvent.LoginSSOProviderInitialized(
                LoginMethod.Okta
            )
        )
    }

    /**
     * Pairs with the registration in onCreate so the client no longer holds a callback tied to
     * this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        webClient.unregisterCallback()
    }

    /**
     * Resets the button each time the screen stops, for example while the browser is in front, so
     * it is usable on return.
     */
    override fun onStop() {
        super.onStop()
        start_auth.setBackgroundColor(Color.parseColor("#007dc1"))
        start_auth.isEnabled = true
    }
}
