/*
 * Checks the booking identifiers and hands them to the external authentication use case. It then
 * reports the outcome to BookingView: the emitted value as text on success, or a generic error on
 * failure.
 */
package app.booking

import app.injection.sessions.SendExternalAuthenticationUseCase
import javax.inject.Inject
import io.reactivex.observers.DisposableSingleObserver

class BookingPresenterImpl @Inject constructor(
        private val view: BookingView,
        private val useCase: SendExternalAuthenticationUseCase) : BookingPresenter {

    override fun submitRequest(oldAccountId: String?, practiceId: String?, unitId: String?) {
        // oldAccountId may be null or empty, but practiceId and unitId must both be non-empty, or
        // the use case is never run.
        if (practiceId == null || practiceId.isEmpty()
                || unitId == null || unitId.isEmpty()) {
            view.showError()
            return
        }

        val params = SendExternalAuthenticationUseCase.Params(oldAccountId, practiceId, unitId)

        useCase.execute(object : DisposableSingleObserver<Any>() {
            override fun onSuccess(result: Any) {
                // The cast requires the use case to emit a String.
                view.showResult(result as String)
            }

            override fun onError(e: Throwable) {
                view.showError()
            }
        }, params)

    }

    override fun initialize() {
        view.showInitialState()
    }

}
