/*
 * Shows a single sign-on screen whose button starts an Auth0 browser login, then finishes sign-in
 * in exchange by sending the Auth0 user ID and access token to the backend. onCreate must run
 * first: it fills the description text and assigns account, which the login button and the lazy
 * authFlow both depend on. When the exchange succeeds the signedIn lambda runs; when it fails the
 * error is logged and a failure dialog is shown. hideProgress emits the startup-task action and
 * opens the timeline after a short delay, while navigateToHome only dismisses the loading dialog.
 */
package com.ixsatix.travel.mobileui.login.auth0

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import auth0callbacks.Auth0CredentialsCallback
import auth0callbacks.DelayedIntentRunnable
import app.base.BaseToolbarActivity
import com.auth0.android.Auth0
import app.injection.sessions.SendExternalAuthenticationUseCase
import app.logging.Logger2 as Logger
import io.reactivex.observers.DisposableSingleObserver
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.provider.WebAuthProvider
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import app.dialog.ErrorDialogHelper
import app.dialog.LoadingIndicator
import kotlinx.android.synthetic.main.activity_saml.*
import app.navigation2.NavigationActionBus
import app.navigation2.NavigationAction
import app.signup.SignupActions
import app.signup.SignupView
import pagetransform.setSafeClickListener as onClick
import javax.inject.Inject

/**
 * Login screen that opens the Auth0 authorize page (PKCE flow) through WebAuthProvider. Results
 * are handed to Auth0CredentialsCallback.
 */
class Auth0LoginActivity : BaseToolbarActivity(), SignupView {

    @set:JvmName("assignPresenter")
    @Inject lateinit var presenter: SignupActions
    @Inject lateinit var errorDialog: ErrorDialogHelper
    @Inject lateinit var loadingDialog: LoadingIndicator
    @Inject lateinit var preferencesHelper: PreferencesHelper
    @Inject lateinit var sendExternalAuthentication: SendExternalAuthenticationUseCase

    /**
     * Assigned in onCreate; reading it, or authFlow, before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var account: Auth0
    /**
     * Built on first access only, so it uses the account set in onCreate, and the same instance is
     * reused afterwards.
     */
    val authFlow: SecureCredentialsManager by lazy { SecureCredentialsManager(this, AuthenticationAPIClient(account), SharedPreferencesStorage(this)) }

    override fun setPresenter(presenter: SignupActions) {
        this.presenter = presenter
    }

    override fun close() {
        finish()
    }

    override fun showProgress() {
        loadingDialog.show(this)
    }

    override fun hideProgress() {
        NavigationActionBus.emit(NavigationAction.RunStartupTasks)
        val intent = Intent(this, TimelineActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The Handler is bound to the calling thread's looper and runs the launch 500 ms later,
        // after the startup-task action has been emitted; FLAG_ACTIVITY_CLEAR_TOP brings an
        // existing TimelineActivity forward and finishes the activities above it.
        Handler().postDelayed(DelayedIntentRunnable(this, intent, 0), 500)
    }

    fun showAuthError() {
        // The listener's confirm action does nothing, so the user stays on this screen after the
        // dialog.
        errorDialog.showErrorMessage(this, getString(R.string.SSOErrorSingleSignOnFailed), Auth0NoOpErrorCallback())
    }

    override fun navigateToHome() {
        loadingDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saml)
        // Every literal {company} in the description becomes the companyName string; text without
        // the placeholder is shown unchanged.
        descriptionTextView.text = getString(R.string.SAMLSPDescriptionText).replace("{company}", getString(R.string.companyName))

        val clientId: String = getString(R.string.auth0ClientId)
        val domain: String = getString(R.string.auth0Domain)
        account = Auth0HttpClient.account(clientId, domain)

        loginButton.onClick {
            // Opens the authorize page (PKCE flow) in a browser tab. Without a browser, the
            // callback receives the a0.browser_not_available error instead.
            WebAuthProvider.login(account)
                .withScheme("auth0")
                .withScope("openid profile offline_access email")
                .start(this, Auth0CredentialsCallback(this))
        }
    }

    /** The backend's token for the Auth0 account (ExternalAuthentication), saved on the user; then [signedIn]. */
    fun exchange(userId: String, accessToken: String, signedIn: () -> Unit) {
        // The use case's result value is ignored, and only success or failure matters; Params
        // carries the provider name "Auth0" with the user ID and token.
        sendExternalAuthentication.execute(object : DisposableSingleObserver<Any>() {
            override fun onSuccess(result: Any) = signedIn()

            override fun onError(error: Throwable) {
                Logger.error(error)
                // signedIn is not called on failure; the generic SSO failure message is shown
                // instead.
                showAuthError()
            }
        }, SendExternalAuthenticationUseCase.Params("Auth0", userId, accessToken))
    }

    /**
     * MsalActivity returns the same name, so both sign-in screens report as SingleSignOn.
     */
    override fun getScreenName(): String = "SingleSignOn"
}
