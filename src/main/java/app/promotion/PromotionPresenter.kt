/*
 * Presenter contract for a promotion screen: close, submit code and URL, keyboard changes.
 */
package app.promotion

import app.presenter.BasePresenter

interface PromotionPresenter : BasePresenter {

  fun onCloseClicked()

  fun submitPromotion(code: String?, url: String?)

  fun onKeyboardVisibilityChanged(visible: Boolean)
}
