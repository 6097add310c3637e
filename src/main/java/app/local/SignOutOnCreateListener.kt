/*
 * Signs out the single account as soon as the MSAL single-account application is created. Sign-out
 * results and creation errors all reach empty callbacks, so the caller never learns whether
 * sign-out happened.
 */
package app.local

import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

class SignOutOnCreateListener : IPublicClientApplication.ISingleAccountApplicationCreatedListener {

    class SignOutCallback : ISingleAccountPublicClientApplication.SignOutCallback {
        override fun onError(exception: MsalException) {
        }

        override fun onSignOut() {
        }
    }

    override fun onCreated(application: ISingleAccountPublicClientApplication) {
        // A new callback is made on each creation, and its empty bodies drop both success and
        // error.
        application.signOut(SignOutCallback())
    }

    override fun onError(exception: MsalException) {
    }
}
