/*
 * Minimal presenter contract exposing a single user-action callback.
 */
package presenter.contract

import app.presenter.BasePresenter

interface ScreenContract : BasePresenter {
  fun onAction()
}
