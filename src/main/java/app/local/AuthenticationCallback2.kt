package app.local

import app.util.completeEmitter
import app.util.failEmitter

/**
 * Finishes the Auth0 refresh emitter once credentials arrive, after passing them to the shared
 * credentials manager.
 */
class AuthenticationCallback2(private val emitter: io.reactivex.CompletableEmitter, private val userRepository: UserLocalStore) : j.a_2<m.a_2, i.b_2> {

    override fun onSuccess(credentials: m.a_2) {
        userRepository.authClientLazy
                .value
                .d(credentials)
        completeEmitter(emitter)
    }

    override fun a(exception: i.b_2) {
        // Only the message is kept; the original exception type is lost.
        failEmitter(emitter, Throwable(exception.message))
    }
}
