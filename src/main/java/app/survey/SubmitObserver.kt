/*
 * Reports the outcome of a survey submission to the presenter's view. On failure it logs the error
 * before showing the submit error.
 */
package app.survey

import app.logging.Logger2
import io.reactivex.observers.DisposableCompletableObserver as CompletableCallback

class SubmitObserver(private val presenter: SurveyPresenterImpl) : CompletableCallback() {
    override fun onComplete() {
        presenter.view.onSubmitSuccess()
    }

    override fun onError(e: Throwable) {
        Logger2.error(e)
        presenter.view.showSubmitError()
    }
}
