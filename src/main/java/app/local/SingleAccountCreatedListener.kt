/*
 * Runs a silent MSAL token refresh as a chain of callbacks that ends at a Completable emitter.
 * Once the single-account client application is created, the chain asks for the current account.
 * It then requests a token silently for that account, using the configured audience scope and
 * authority. Success of the silent request completes the emitter. An error at any of the three
 * steps fails it with the MsalException. The acquired token is not kept here.
 */
package app.local

import app.util.completeEmitter
import app.util.failEmitter
import com.ixsatix.mcdonalds.travel.R
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.SilentAuthenticationCallback
import com.microsoft.identity.client.exception.MsalException

class SingleAccountCreatedListener(private val userRepository: UserLocalStore, private val emitter: io.reactivex.CompletableEmitter) : IPublicClientApplication.ISingleAccountApplicationCreatedListener {

    override fun onCreated(application: ISingleAccountPublicClientApplication) {
        // The emitter is passed to each nested callback, so whichever step ends the chain signals
        // it.
        application.getCurrentAccountAsync(CurrentAccountListener(application, userRepository, emitter))
    }

    override fun onError(exception: MsalException) {
        failEmitter(emitter, exception)
    }

    class CurrentAccountListener(private val application: ISingleAccountPublicClientApplication, private val userRepository: UserLocalStore, private val emitter: io.reactivex.CompletableEmitter) : ISingleAccountPublicClientApplication.CurrentAccountCallback {

        override fun onAccountLoaded(activeAccount: IAccount?) {
            // The scope is the audience string with ".default" appended directly and no separator
            // added. For example, audience "abc/" gives "abc/.default".
            val scopes = listOf(userRepository.context.resources.getString(R.string.authenticationMSALAudience) + ".default")
            val parameters = AcquireTokenSilentParameters.Builder()
                    .withScopes(scopes)
                    .fromAuthority(userRepository.context.resources.getString(R.string.authenticationMSALAuthority))
                    .forAccount(activeAccount)
                    .withCallback(AccountLoadedCallback(emitter))
                    .build()

            application.acquireTokenSilentAsync(parameters)
        }

        /**
         * An account change gets the same silent request, but for the new current account.
         */
        override fun onAccountChanged(priorAccount: IAccount?, currentAccount: IAccount?) {
            val scopes = listOf(userRepository.context.resources.getString(R.string.authenticationMSALAudience) + ".default")
            val parameters = AcquireTokenSilentParameters.Builder()
                    .withScopes(scopes)
                    .fromAuthority(userRepository.context.resources.getString(R.string.authenticationMSALAuthority))
                    .forAccount(currentAccount)
                    .withCallback(AccountChangedCallback(emitter))
                    .build()
            application.acquireTokenSilentAsync(parameters)
        }

        override fun onError(exception: MsalException) {
            failEmitter(emitter, exception)
        }

        /**
         * Both this class and AccountLoadedCallback only signal the emitter, in the same way.
         */
        class AccountChangedCallback(private val emitter: io.reactivex.CompletableEmitter) : SilentAuthenticationCallback {

            override fun onError(exception: MsalException) {
                failEmitter(emitter, exception)
            }

            override fun onSuccess(authenticationResult: IAuthenticationResult) {
                completeEmitter(emitter)
            }
        }

        class AccountLoadedCallback(private val emitter: io.reactivex.CompletableEmitter) : SilentAuthenticationCallback {

            override fun onError(exception: MsalException) {
                failEmitter(emitter, exception)
            }

            override fun onSuccess(authenticationResult: IAuthenticationResult) {
                completeEmitter(emitter)
            }
        }

    }

}
