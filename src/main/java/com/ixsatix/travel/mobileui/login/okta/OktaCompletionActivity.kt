/*
 * Finishes an Okta sign-in by sending the values passed in the launching intent to the injected
 * presenter, then reacting to what the presenter reports through the view methods. onCreate
 * initializes the presenter and then submits the company name with the subject and token IDs. It
 * also saves the email separately when one was passed. On success, showResult stores the token,
 * runs startup tasks, records the success and, after a short delay, replaces the task with the
 * timeline. On failure, showError offers a retry dialog.
 */
package com.ixsatix.travel.mobileui.login.okta

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import app.base.BaseToolbarActivity
import app.booking.BookingPresenter
import app.booking.BookingView
import app.enums.LoginMethod
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import app.okta.RetryOrSettingsClickListener
import app.ui.UiEvent
import app.tasks2.ErrorLoggingCompletable as ErrorLoggingCompletableObserver
import app.user.migration.FindUserByQueryUseCase
import app.user.migration.LoadUserByIdUseCase
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.urbanairship.UAirship
import kotlinx.android.synthetic.main.activity_okta_sso_completion.*
import javax.inject.Inject

class OktaCompletionActivity : BaseToolbarActivity(), BookingView {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    @Inject
    lateinit var oktaPresenter: BookingPresenter

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var saveRoadmapAccessTokenUseCase: LoadUserByIdUseCase

    @Inject
    lateinit var saveEmailAddressUseCase: FindUserByQueryUseCase

    /**
     * Replaces the injected presenter with the one the presenter supplies.
     */
    override fun setPresenter(presenter: BookingPresenter) {
        oktaPresenter = presenter
    }

    override fun close() {
        finish()
    }

    override fun showResult(token: String) {
        val deviceID = preferencesHelper.getDeviceID()

        saveRoadmapAccessTokenUseCase.execute(ErrorLoggingCompletableObserver(), token)

        UAirship.j().m.a(deviceID)
        NavigationActionBus.emit(NavigationAction.RunStartupTasks)

        analyticsRepo.track(
            UiEvent.LoginSSOEvent.LoginSSOAuthenticationSucceeded(
                LoginMethod.Okta
            )
        )
        val intent = Intent(this, TimelineActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the current task, so the timeline becomes its
        // only activity and Back does not return to sign-in.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        // If no activity resolves the intent, nothing is started and this screen stays open.
        if (intent.resolveActivity(packageManager) != null) {
            // The start is delayed by 500 ms and posted to the current thread's looper.
            Handler().postDelayed({
                ActivityCompat.startActivity(this, intent, null)
            }, 500)
        }
    }

    override fun showError() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.SSOErrorSingleSignOnFailed))
            .setPositiveButton(
                R.string.OK,
                RetryOrSettingsClickListener(this, 0)
            )
            .create()
            .show()
    }

    override fun showInitialState() {
        loadingSpinner.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_okta_sso_completion)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        applyToolbarColorRes(toolbar, R.color.ProfileColor)
        oktaPresenter.initialize()
        textView.text = getString(R.string.WereCurrentlyRegisteringYourAccount)
        // Missing extras arrive as null; email is saved only when present, while subId and tokenID
        // are passed to the presenter as they are.
        val email = intent.getStringExtra("email")?.let { listOf(it) }
        val subId = intent.getStringExtra("subId")
        val tokenId = intent.getStringExtra("tokenID")
        val companyId = getString(R.string.companyName)

        oktaPresenter.submitRequest(companyId, subId, tokenId)
        if (email != null) {
            email.firstOrNull()?.let { saveEmailAddressUseCase.execute(ErrorLoggingCompletableObserver(), it) }
        }
    }

    override fun getScreenName(): String = "SSO Provider"
}
