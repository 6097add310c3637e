/*
 * Clears the Okta web client's session when the request finishes, whether it succeeds or fails,
 * logging failures as warnings; the Boolean result is ignored.
 */
package app.local

import com.okta.oidc.RequestCallback
import com.okta.oidc.util.AuthorizationException
import timber.log.Timber

class SessionRequestCallback(private val store: app.local.CacheLocalDataStore) :
    RequestCallback<Boolean, AuthorizationException> {

    override fun onSuccess(result: Boolean) {
        store.webAuthClient.sessionClient.clear()
    }

    override fun onError(error: String?, exception: AuthorizationException?) {
        Timber.w(exception, error)
        store.webAuthClient.sessionClient.clear()
    }
}
