/*
 * View for a ScreenContract presenter with close-button setup and error display.
 */
package presenter.contract

import app.presenter.BaseView

interface ScreenView<T : ScreenContract> : BaseView<T> {

  fun setupCloseButton()
  fun showError()
}
