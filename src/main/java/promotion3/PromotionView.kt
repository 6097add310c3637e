/*
 * Lists the screen updates the promotion presenter makes: visibility of the banner, form, progress
 * and details loading, plus display of the promotion, promo code, destination and error.
 */
package promotion3

import app.presenter.BaseView
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel

interface PromotionView : BaseView<PromotionPresenter> {
    fun setBannerVisible(visible: Boolean)

    fun showPromotion(promotion: PromotionEnterpriseModel, adapterPosition: Int)
    fun showPromoCode(promoCode: String)

    fun showError()
    fun setProgressVisible(visible: Boolean)
    fun setFormVisible(visible: Boolean)
    fun setDetailsLoading(visible: Boolean)
    fun showDestination(destination: String)
}
