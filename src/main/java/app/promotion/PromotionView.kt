/*
 * Operations the promotion presenter calls on its screen: error display, background color,
 * promotion content and loading indicator.
 */
package app.promotion

import app.presenter.BaseView
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel

interface PromotionView : BaseView<PromotionPresenter> {

  fun showInvalidPromotion()

  fun setBackgroundColor(color: Int)

  fun showPromotion(promotion: PromotionEnterpriseModel)

  fun setLoading(loading: Boolean)
}
