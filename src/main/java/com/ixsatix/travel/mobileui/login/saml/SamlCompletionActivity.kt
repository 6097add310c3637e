/*
 * Completes a SAML sign-in started from a deep link. The nested DeepLinkIntent turns the link's
 * query values into intent extras, and onCreate passes them to the injected presenter. The
 * presenter drives the screen through the view callbacks, which save the access token and display
 * name, pass the device ID to UAirship, show the loading indicator and report errors. hideLoading
 * emits the startup-tasks action and opens the timeline one second later, and finish always plays
 * the matching slide-out animation.
 */
package com.ixsatix.travel.mobileui.login.saml

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.core.app.ActivityCompat
import app.base.BaseToolbarActivity
import app.dialog.ErrorDialogHelper
import app.dialog.GenericDialogFragment
import app.dialog.LoadingIndicator
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import app.tasks2.ErrorLoggingCompletable as ErrorLoggingCompletableObserver
import app.user.migration.FindUserUseCase
import app.user.migration.LoadUserByIdUseCase
import com.airbnb.deeplinkdispatch.DeepLink
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.urbanairship.UAirship
import kotlinx.android.synthetic.main.activity_saml.*
import travel.topic.TopicPresenter
import travel.topic.TopicView
import javax.inject.Inject

class SamlCompletionActivity : BaseToolbarActivity(), TopicView {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    @Inject
    lateinit var samlPresenter: TopicPresenter

    @Inject
    lateinit var loadingDialog: LoadingIndicator

    @Inject
    lateinit var errorDialog: ErrorDialogHelper

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var saveDisplayNameUseCase: FindUserUseCase

    @Inject
    lateinit var saveRoadmapAccessTokenUseCase: LoadUserByIdUseCase

    /**
     * Replaces the injected presenter with the one the presenter supplies.
     */
    override fun setPresenter(presenter: TopicPresenter) {
        samlPresenter = presenter
    }

    override fun showContent() {
        val deviceID = preferencesHelper.getDeviceID()
        UAirship.j().m.a(deviceID)
    }

    override fun showTitle(accessToken: String) {
        saveRoadmapAccessTokenUseCase.execute(ErrorLoggingCompletableObserver(), accessToken)
    }

    override fun showSubtitle(displayName: String) {
        saveDisplayNameUseCase.execute(ErrorLoggingCompletableObserver(), displayName)
    }

    /**
     * Dismisses the loading indicator before showing the error; confirming the error closes this
     * screen.
     */
    override fun showError() {
        loadingDialog.dismiss()
        errorDialog.showErrorMessage(this, getString(R.string.SSOErrorSingleSignOnFailed), object : GenericDialogFragment.DialogListener() {

            override fun onConfirm() {
                finish()
            }
        })
    }

    override fun close() {
        finish()
    }

    /**
     * Every close, including the one from the error dialog, plays the exit animation that mirrors
     * the enter animation set in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
    }

    override fun showLoading() {
        loadingDialog.show(this)
    }

    /**
     * Does not touch loadingDialog; it emits RunStartupTasks and starts the timeline after 1000
     * ms, with CLEAR_TOP dropping any activities above an existing timeline instance in the task.
     */
    override fun hideLoading() {
        NavigationActionBus.emit(NavigationAction.RunStartupTasks)
        val intent = Intent(this, TimelineActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        Handler().postDelayed({
            ActivityCompat.startActivity(this, intent, null)
        }, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same layout as SamlActivity and fills in the description the same way.
        setContentView(R.layout.activity_saml)
        overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
        descriptionTextView.text =
                getString(R.string.SAMLSPDescriptionText).replace("{company}", getString(R.string.companyName))
        // Either extra is null when the launching intent lacks it, and it is passed to the
        // presenter as is.
        val requestId = intent.getStringExtra("requestId")
        val firstName = intent.getStringExtra("firstName")

        samlPresenter.submitRequest(requestId, firstName)
    }

    override fun getScreenName(): String = "SingleSignOn"

    class DeepLinkIntent {
        companion object {
            @DeepLink("travelapp://samlauthentication?RequestId={requestid}&FirstName={firstname}")
            @JvmStatic
            fun deepLinkedInstance(context: Context, extras: Bundle): Intent {
                // Reads the values under the link's parameter names and stores them again under
                // the lower-camel keys that onCreate reads.
                val requestId = extras.getString("RequestId")
                val firstName = extras.getString("FirstName")
                val intent = Intent(context, SamlCompletionActivity::class.java)
                intent.putExtra("requestId", requestId)
                intent.putExtra("firstName", firstName)
                return intent
            }
        }
    }
}
