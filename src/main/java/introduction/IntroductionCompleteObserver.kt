/*
 * Observes the preferences completable and hands the presenter to finishIntroduction whether the
 * work completes or fails, so navigation proceeds either way and an error is only logged.
 */
package introduction

import app.logging.Logger2 as Logger
import io.reactivex.observers.DisposableCompletableObserver

class IntroductionCompleteObserver(private val presenter: IntroductionPresenter) : DisposableCompletableObserver() {

    override fun onComplete() {
        IntroductionPresenter.finishIntroduction(presenter)
    }

    override fun onError(e: Throwable) {
        Logger.debug("IntroductionPresenter - onError() called with: e = [$e]")
        IntroductionPresenter.finishIntroduction(presenter)
    }

}
