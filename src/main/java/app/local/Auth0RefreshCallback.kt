/*
 * Turns the Auth0 credentials manager's callback into an RxJava Completable. Fresh credentials are
 * stored through the user store's credentials manager before the Completable completes. A failure
 * is passed on with only its message.
 */
package app.local

import app.util.completeEmitter
import app.util.failEmitter
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.BaseCallback
import com.auth0.android.result.Credentials

class Auth0RefreshCallback(private val emitter: io.reactivex.CompletableEmitter, private val userRepository: UserLocalStore) : BaseCallback<Credentials, CredentialsManagerException> {

    override fun onSuccess(credentials: Credentials) {
        // Reading value builds the manager if this is its first use.
        userRepository.authClientLazy
                .value
                .saveCredentials(credentials)
        completeEmitter(emitter)
    }

    override fun onFailure(exception: CredentialsManagerException) {
        failEmitter(emitter, Throwable(exception.message))
    }
}
