/*
 * Presenter operations the introduction view can call, added to those inherited from
 * BasePresenter.
 */
package introduction

import app.presenter.BasePresenter

interface IntroductionContract : BasePresenter {
    fun completeOnboarding()
    fun setLoadingState(isLoading: Boolean)
    fun onBackPressed()
}
