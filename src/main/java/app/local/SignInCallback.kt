/*
 * Bridges a sign-in request callback to an RxJava CompletableEmitter, completing it on success.
 */
package app.local

import app.util.completeEmitter as emitComplete
import app.util.failEmitter as emitError
import com.okta.oidc.RequestCallback
import com.okta.oidc.Tokens
import com.okta.oidc.util.AuthorizationException
import io.reactivex.CompletableEmitter
import app.logging.Logger2

class SignInCallback(private val emitter: CompletableEmitter) :
  RequestCallback<Tokens, AuthorizationException> {
  override fun onSuccess(result: Tokens) {
    emitComplete(emitter)
  }

  override fun onError(error: String?, exception: AuthorizationException?) {
    // Only an exception whose type is 2 is logged to every Logger2 tree and fails the emitter with
    // the error message. Any other error, including a null exception, completes the emitter as if
    // sign-in succeeded.
    if (exception != null && exception.type == 2) {
      for (tree in Logger2.trees) {
        tree.logError(exception)
      }
      emitError(emitter, Throwable(error))
    } else {
      emitComplete(emitter)
    }
  }
}
