package language.picker

import app.presenter.BasePresenter

/**
 * onStopRequested only shows progress in the view.
 */
interface UrlContract : BasePresenter {

  fun loadUrl(url: String)
  fun onStopRequested()

  /** Loads the last requested URL again; does nothing before the first loadUrl. */
  fun refresh()
}
