/*
 * View for a location promotion that shows a presentation model, an empty state, or loading.
 */
package promotion.location

import app.presenter.BaseView
import promotion2.QuadeLinPresentationModel as QuadeLinModel

interface QuadeLinView : BaseView<QuadeLinPresenterContract> {
  fun showPromotion(model: QuadeLinModel)

  fun showEmpty()

  fun setLoading(isLoading: Boolean)
}
