package language.picker

import app.presenter.BasePresenter

/**
 * onStopRequested only shows progress in the view.
 */
interface UrlContract : BasePresenter {

  fun loadUrl(url: String)
  fun onStopRequested()
}
