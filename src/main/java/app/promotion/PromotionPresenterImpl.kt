/*
 * Validates a promotion code and URL, then runs the promotion use case and sends its result,
 * optional background color and loading state to the view. A missing value or a failed request
 * shows the invalid-promotion message, and the loading indicator is turned off in both callbacks.
 */
package app.promotion

import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import javax.inject.Inject
import promotion.GetPromotionUseCase
import io.reactivex.observers.DisposableSingleObserver

class PromotionPresenterImpl @Inject constructor(
    private val view: PromotionView,
    private val promotionLoader: GetPromotionUseCase
): PromotionPresenter {

  override fun start() {
  }

  override fun stop() {
    promotionLoader.dispose()
  }

  override fun onCloseClicked() {
    view.close()
  }

  override fun submitPromotion(code: String?, url: String?) {
    // isNullOrEmpty smart-casts both values to non-null String in the else branch, so Params gets
    // non-null values; a blank but non-empty string such as " " still passes.
    if (code.isNullOrEmpty() || url.isNullOrEmpty()) {
      view.showInvalidPromotion()
    } else {
      view.setLoading(true)
      promotionLoader.execute(object : DisposableSingleObserver<PromotionEnterpriseModel>() {

        override fun onError(e: Throwable) {
          Logger2.debug("PromotionPresenter.onError() called with: e = [" + e + "]")
          view.setLoading(false)
          view.showInvalidPromotion()
        }

        override fun onSuccess(promotion: PromotionEnterpriseModel) {
          // A null background color skips the setBackgroundColor call.
          promotion.backgroundColor?.let { view.setBackgroundColor(it) }
          view.showPromotion(promotion)
          view.setLoading(false)
        }
      }, GetPromotionUseCase.Params(code, url))

    }
  }

  override fun onKeyboardVisibilityChanged(visible: Boolean) {
  }
}
