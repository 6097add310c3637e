/*
 * Receives the single-account MSAL client once it has been created. The client is stored on the
 * activity first, so later retries can reach it. It is then signed out, and SignOutListener starts
 * a fresh sign-in. If creation fails, loading is hidden and a failure dialog offers to recreate
 * the activity.
 */
package app.auth.msal

import com.ixsatix.travel.mobileui.login.msal.MsalActivity
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

class SingleAccountCreatedListener(val activity: MsalActivity) :
    IPublicClientApplication.ISingleAccountApplicationCreatedListener {

    override fun onCreated(application: ISingleAccountPublicClientApplication) {
        activity.publicClientApplication = application

        application.signOut(SignOutListener(activity))
    }

    override fun onError(exception: MsalException) {
        activity.hideLoading()
        MsalActivity.showSignInFailure(activity, RecreateAction(activity))
    }
}
